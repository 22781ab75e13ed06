// Stand-in for TradPlus's merged class whose instances serve as owner tokens: not served; called members only.
package com.tp.ads;

public final class z {
    public final int classId;

    public z(int classId) {
        this.classId = classId;
    }
}
