// Stand-in for the Xiaomi mediation ad SDK, which cannot be had here: not the real service.
package com.xiaomi.ad.mediation.rewardvideoad;

/** The reward a watched video grants. */
public class MMAdReward {
}
