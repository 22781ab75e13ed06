package com.tradplus.ads.common.serialization.asm;

// Stand-in for TradPlus's shaded copy of fastjson 1.x's ASM writer (the shaded copy is not served;
// fastjson 2.x drops this class and ASM's own MethodWriter is package-private).
public abstract class MethodWriter {
    public abstract void visitMethodInsn(int opcode, String owner, String name, String desc);
}
