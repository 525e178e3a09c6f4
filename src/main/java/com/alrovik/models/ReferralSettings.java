package com.alrovik.models;

/**
 * The NEW_Referrals data: the same stored value as Referral.
 */
public class ReferralSettings extends Referral {
}
