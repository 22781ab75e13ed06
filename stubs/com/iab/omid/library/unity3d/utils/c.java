// Stand-in for OMID's device-category switch map (unity3d build, its one-letter names): not served;
// category 1 (connected TV) maps to 1.
package com.iab.omid.library.unity3d.utils;

public class c {
    public static class a {
        public static final int[] a = {1, 2};
    }
}
