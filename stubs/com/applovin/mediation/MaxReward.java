// Stand-in for MAX's reward: not served; a run or test gives one in AppLovinSdk.reward.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
