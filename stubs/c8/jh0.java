// Stand-in for AndroidX Lifecycle's MethodCallsLogger (renamed jh0): approves a call only the first time.
package c8;

public class jh0 {
    private boolean called;

    public boolean j() {
        boolean first = !called;
        called = true;
        return first;
    }
}
