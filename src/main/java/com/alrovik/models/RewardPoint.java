/*
 * Plain holder of one string, the reward option; Rewards extends it unchanged.
 */
package com.alrovik.models;

public class RewardPoint {
    public String reward_option;
}
