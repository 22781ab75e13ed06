/*
 * Pairs an id with its list of AdNet entries and gives value equality over both.
 */
package ads2;

import java.util.ArrayList;

public final class AdModel {
    public final ArrayList<AdNet> adNets;
    public final String id;

    public AdModel(String id, ArrayList<AdNet> adNets) {
        this.adNets = adNets;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdModel)) return false;
        AdModel that = (AdModel) other;
        // List equality is order-sensitive and uses AdNet.equals per element, so the same entries
        // in another order make the models unequal.
        return this.adNets.equals(that.adNets) && this.id.equals(that.id);
    }

    @Override
    public final int hashCode() {
        int result = adNets.hashCode();
        result = 31 * result + id.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AdModel(adNets=" + adNets + ", id=" + id + ')';
    }
}
