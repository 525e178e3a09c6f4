package com.alrovik;

import static org.junit.Assert.assertEquals;

import com.alrovik.models.DineinModels.DineinPaymentMethods;
import com.alrovik.models.DineinModels.TablesStatuses;
import com.alrovik.models.ReferralSettings;
import com.alrovik.models.Rewards;
import com.alrovik.storageutils.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** J18: the stored lists, and the values saved under two names. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    private final MyPreferences preferences = MyApp.getInstance().getMyPreferences();

    @Test
    public void keepsDineinLists() {
        DineinPaymentMethods card = new DineinPaymentMethods();
        card.name = "Card";
        TablesStatuses vacant = new TablesStatuses();
        vacant.name = "Vacant";
        preferences.saveDineinPaymentMethods(Collections.singletonList(card));
        preferences.saveTablesStatuses(Collections.singletonList(vacant));

        assertEquals("Card", preferences.getDineinPaymentMethods().get(0).name);
        assertEquals("Vacant", preferences.getTablesStatuses().get(0).name);
    }

    @Test
    public void startSavesWhatOtherScreensRead() {
        Rewards rewards = new Rewards();
        rewards.reward_option = "yes";
        preferences.saveRewardsSettings(rewards);
        ReferralSettings referral = new ReferralSettings();
        referral.invite_amount = "50";
        preferences.saveReferralsSettings(referral);
        preferences.saveSiteSettings(null, "{\"android_version\":\"1.2\",\"currency_symbol\":\"£\"}");

        assertEquals("yes", preferences.getRewardPoint().reward_option);
        assertEquals("50", preferences.getReferral().invite_amount);
        assertEquals("£", preferences.getSiteSettings().currency_symbol);
    }
}
