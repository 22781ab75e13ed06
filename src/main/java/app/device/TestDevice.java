/*
 * Immutable value holding two device flags; equality, hashing and the text form all read both
 * flags, so two instances with the same pair of flags are interchangeable.
 */
package app.device;

import coil3.size.ViewSizeResolver$_CC;

public final class TestDevice {
    public final boolean isAmDevice;
    public final boolean isPubDevice;

    public TestDevice(boolean isAmDevice, boolean isPubDevice) {
        this.isAmDevice = isAmDevice;
        this.isPubDevice = isPubDevice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestDevice)) {
            return false;
        }
        TestDevice testDevice = (TestDevice) other;
        if (this.isAmDevice != testDevice.isAmDevice) {
            return false;
        }
        return this.isPubDevice == testDevice.isPubDevice;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode (1231 for true, 1237 for false) with
        // multiplier 31; for example, both true gives 1231*31 + 1231 = 39392.
        return (((this.isAmDevice ? 1231 : 1237) * 31) + (this.isPubDevice ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return ViewSizeResolver$_CC.m(new StringBuilder("TestDevice(isAmDevice=").append(this.isAmDevice).append(", isPubDevice="),
                this.isPubDevice, ')');
    }
}
