// Stand-in for AndroidX's LifecycleRegistry (renamed m_2): keeps the current state and hands each event
// to its observers, an @OnLifecycleEvent class through its generated X_LifecycleAdapter as the library does.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class m_2 extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public m_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : observers) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
                continue;
            }
            try {
                d_2 adapter = (d_2) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                        .getConstructor(observer.getClass()).newInstance(observer);
                adapter.a(event, false, null);
                adapter.a(event, true, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No lifecycle adapter for " + observer.getClass(), e);
            }
        }
    }
}
