// Stand-in for Google Mobile Ads' mediation adapter creator: no adapters here.
package internal;

public class AdapterCreator {
}
