// Stand-in for TradPlus's merged end-card listener lambda: not served; it handles the second end
// card as PopupHost does for the activity of its BannerAdController.
package handlers;

import com.tp.ads.BannerAdController;
import com.tp.ads.PopupHost;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

public final class EndCardCallback implements InnerSecondEndCardView.OnEndCardListener {
    private final PopupHost host;

    public EndCardCallback(Object owner, int classId) {
        host = new PopupHost(((BannerAdController) owner).activity);
    }

    @Override
    public void onClick(String clickType) {
        host.onClick(clickType);
    }

    @Override
    public void onClose() {
        host.onClose();
    }
}
