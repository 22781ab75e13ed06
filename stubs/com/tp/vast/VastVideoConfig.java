// Stand-in for TradPlus's VAST video config: not served; called members only.
package com.tp.vast;

import java.util.ArrayList;
import java.util.List;

public class VastVideoConfig {
    public final List<VastCompanionAdConfig> vastCompanionAdConfigs = new ArrayList<>();
    public final List<VastTracker> impressionTrackers = new ArrayList<>();
    public final List<VastTracker> pauseTrackers = new ArrayList<>();
    public final List<VastTracker> resumeTrackers = new ArrayList<>();
    public final List<VastTracker> skipTrackers = new ArrayList<>();
    public final List<VastTracker> closeTrackers = new ArrayList<>();
    public final List<VastTracker> completeTrackers = new ArrayList<>();
    public final List<VastTracker> errorTrackers = new ArrayList<>();
    public final List<VastAbsoluteProgressTracker> absoluteTrackers = new ArrayList<>();
    public final ArrayList<VastFractionalProgressTracker> fractionalTrackers = new ArrayList<>();
    public String diskMediaFileUrl;
    public String networkMediaFileUrl;

    public List<VastCompanionAdConfig> getVastCompanionAdConfigs() {
        return vastCompanionAdConfigs;
    }

    public List<VastTracker> getImpressionTrackers() {
        return impressionTrackers;
    }

    public List<VastTracker> getPauseTrackers() {
        return pauseTrackers;
    }

    public List<VastTracker> getResumeTrackers() {
        return resumeTrackers;
    }

    public List<VastTracker> getSkipTrackers() {
        return skipTrackers;
    }

    public List<VastTracker> getCloseTrackers() {
        return closeTrackers;
    }

    public List<VastTracker> getCompleteTrackers() {
        return completeTrackers;
    }

    public List<VastTracker> getErrorTrackers() {
        return errorTrackers;
    }

    public List<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public ArrayList<VastFractionalProgressTracker> getFractionalTrackers() {
        return fractionalTrackers;
    }

    public String getDiskMediaFileUrl() {
        return diskMediaFileUrl;
    }

    public Object getViewabilityVendors() {
        return null;
    }
}
