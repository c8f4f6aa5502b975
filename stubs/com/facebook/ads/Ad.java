// Stand-in for the Audience Network SDK's Ad type: what every listener callback names.
package com.facebook.ads;

public interface Ad {
}
