// Stand-in for the Open Measurement SDK's tree walker state (StartApp build; the shrinker merged it
// into cardview's CardView$1): not served. mCardBackground holds the hierarchy JSON last sent.
package com.iab.omid.library.startio.walking.async;

public class HierarchyState {
    public Object mCardBackground;
}
