package com.alrovik.models;

/**
 * The NEW_REWARDS data: the same stored value as RewardPoint.
 */
public class Rewards extends RewardPoint {
}
