/*
 * Stores the app's flags, counters, timestamps and two JSON-encoded objects in one
 * SharedPreferences file, implementing AdSettings by binding each method to a fixed key. Setters
 * and getters pair by shared key rather than by name: for example, setTheme writes "hand_filter",
 * which getLaunchCount reads, and setShowLimit pairs with getShowCount. Boolean and Int writes go
 * through the private set operators, while Long and String writes use an editor directly. Every
 * write uses apply, so later reads see the new value at once while the disk write happens in the
 * background. Three checks compare a stored timestamp with the current time against a 24-hour
 * window.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.bloodpressure.model.LastDataFeature
import app.bloodpressure.model.WeightBmi
import extensions.getStringOrEmpty
import java.util.Locale
import util.JsonHelper

/**
 * The context opens the preferences file and supplies the device locale for getUserRegion.
 */
class AppPreferences(val context: Context) : AdSettings {
    /**
     * Mode 0 is Context.MODE_PRIVATE. Every key lives in this one file, so two methods that use
     * the same key share state.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("blood_pressure", 0)

    /**
     * Edits made through the returned editor take effect only after apply or commit, and each
     * caller here calls apply.
     */
    fun getEditor(): SharedPreferences.Editor = prefs.edit()

    /**
     * Read back by getVersionCode, which defaults to 3.
     */
    override fun setRetryLimit(value: Int) {
        this@AppPreferences["heart_mode_sort_1"] = value
    }

    // Allowed when never shown or once a day has passed since the last rate prompt
    override fun isSoundOn(): Boolean {
        val lastRateTime = this@AppPreferences.prefs.getLong("show_rate_time", 0L)
        // 0 means markAdsShown has never stamped "show_rate_time". The Long literals keep the
        // arithmetic in Long. For a stamp of 1,000,000 the result turns true at 87,400,000
        // (1,000,000 + 86,400,000), inclusive because of >=.
        return lastRateTime == 0L || System.currentTimeMillis() >= lastRateTime + 24L * 60L * 60L * 1000L
    }

    override fun isAutoLoad(): Boolean {
        // Defaults to true and is turned false by clearLog, which writes the same key.
        return this@AppPreferences.prefs
            .getBoolean("reward_chart_pie_sugar", true)
    }

    override fun isVibrationOn(): Boolean {
        // clearAutoReload turns this false.
        return this@AppPreferences.prefs.getBoolean("reward_chart_line_hr", true)
    }

    override fun setUserRegion(value: String) {
        val editor = this@AppPreferences.prefs.edit()
        // getUserRegion reads this key, and a stored value there overrides the device language.
        editor.putString("language_setting", value)
        editor.apply()
    }

    override fun setMaxDelay(value: Long) {
        // isFirstLaunch compares this timestamp against its 24-hour window.
        getEditor().putLong("key_last_time_upgrade_app", value).apply()
    }

    /**
     * Read back by getFloorLimit, which defaults to 2.
     */
    override fun setCacheSize(value: Int) {
        prefs.edit().putInt("ignore_gap_time_reload_number", value).apply()
    }

    override fun resetUptime() {
        // Turns isNotificationOn false.
        this@AppPreferences["reward_chart_line_stress"] = false
    }

    /**
     * True until clearCache clears "close_app_first_time", and false as soon as
     * resetSync sets "rate_app", which is read through isTestDevice.
     */
    override fun isAppUpdated(): Boolean {
        return this@AppPreferences.prefs
            .getBoolean(
                "close_app_first_time",
                true
            ) && !isTestDevice()
    }

    override fun isPreloadEnabled(): Boolean {
        // No method in this class writes "is_premium_sub", so this returns the stored value or
        // true.
        return this@AppPreferences.prefs
            .getBoolean("is_premium_sub", true)
    }

    override fun setSoundEnabled(completed: Boolean) {
        // Read back by isPersonalizedAds.
        this["is_sort_ascending"] = completed
    }

    /**
     * Writes true, which makes isRequestPending return true. No method here writes false back.
     */
    override fun clearRequests() {
        this["show_tutorial_manually"] = true
    }

    override fun setTheme(mode: Int) {
        this["hand_filter"] = mode
    }

    override fun isRequestAllowed(): Boolean {
        // resetRewardState turns this false.
        return this@AppPreferences.prefs
            .getBoolean("is_first_record_blood", true)
    }

    /**
     * Read back by getPreloadCount, which defaults to 1.
     */
    override fun setSyncRetries(count: Int) {
        getEditor().putInt("sugar_mode_sort", count).apply()
    }

    override fun setShowLimit(value: Int) {
        // Shares its key with getShowCount, which defaults to 0.
        this@AppPreferences["last_stress_index_value"] = value
    }

    override fun getShowCount(): Int {
        return prefs.getInt("last_stress_index_value", 0)
    }

    override fun clearErrors() {
        this["reward_chart_pie_blood"] = false
    }

    override fun isDebugMode(): Boolean {
        // clearRewards turns this true.
        return prefs.getBoolean("show_tutorial_share_record", false)
    }

    override fun isFirstRun(): Boolean {
        // toggleNotification turns this false.
        return prefs.getBoolean("reward_chart_line_sugar", true)
    }

    override fun setLaunchCount(count: Int) {
        this["time_filter"] = count
    }

    override fun isRatingEligible(): Boolean {
        // rotateLog turns this false.
        return this@AppPreferences.prefs.getBoolean("is_first_time_add_record", true)
    }

    override fun setInstallTime(time: Long) {
        // getMaxDelay reads this value, and defaults to 30000 when it is unset.
        getEditor().putLong("max_time_gap_key", time).apply()
    }

    override fun setSyncInterval(time: Long) {
        // Read back by getUptime.
        this@AppPreferences.getEditor()
            .putLong("last_time_measurement", time)
            .apply()
    }

    override fun isPriceInfoValid(): Boolean {
        // resetBackoffFactor turns this false.
        return this@AppPreferences.prefs
            .getBoolean("reward_chart_pie_hr", true)
    }

    override fun isShowAllowed(): Boolean {
        return this@AppPreferences.prefs
            .getBoolean("heart_sort_desc_1", true)
    }

    override fun getCacheAge(): Long {
        // Written by setFirstLaunchTime. It is 0 until then.
        return prefs.getLong("app_install_time", 0)
    }

    override fun isPriorityHigh(): Boolean {
        // Written by setDebugMode.
        return prefs.getBoolean("stress_sort_desc", true)
    }

    override fun isRequestPending(): Boolean {
        return prefs.getBoolean("show_tutorial_manually", false)
    }

    override fun isFirstLaunch(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastLaunchTime = prefs.getLong("key_last_time_upgrade_app", 0L)
        // 24 * 60 * 60 * 1000 is 86,400,000, which fits in Int and is widened to Long in the
        // addition. The comparison is strict, so exactly 24 hours after a stamp of 1,000,000 (now
        // = 87,400,000) this is still false. Unlike isSoundOn, it uses >.
        return lastLaunchTime == 0L || currentTime > lastLaunchTime + 24 * 60 * 60 * 1000
    }

    /**
     * "heart_mode_filer" is read back by getRewardCount (default 2). It is a separate key from
     * "heart_mode_filter", which setSessionCount writes and getSessionCount reads (default
     * 998).
     */
    override fun setBackoffFactor(factor: Int) {
        this@AppPreferences["heart_mode_filer"] = factor
    }

    override fun clearLog() {
        // Writes the same key that isAutoLoad reads.
        this["reward_chart_pie_sugar"] = false
    }

    override fun incrementSession() {
        // No method in this class reads "first_time_save_record".
        this["first_time_save_record"] = false
    }

    override fun setAutoReload(enabled: Boolean) {
        this@AppPreferences["heart_sort_desc_1"] = enabled
    }

    override fun setLastLoadTime(time: Long) {
        // Read back by getLastLoadTime, which defaults to 0.
        getEditor().putLong("heart_start_time", time).apply()
    }

    override fun setBaseRetryDelay(delayMs: Long) {
        // getLastRequestTime reads this key, and falls back to the current time when it is unset.
        getEditor().putLong("heart_end_time", delayMs).apply()
    }

    override fun clearPriceTier() {
        // Turns isCacheEnabled false.
        this["is_main_first_time"] = false
    }

    override fun setFontScale(scale: Int) {
        // Read back by getAppVersion.
        this@AppPreferences["sort_by"] = scale
    }

    override fun setClickCount(count: Int) {
        // getLoadCounter reads this key, and defaults to 60 when it is unset.
        this@AppPreferences["heart_input_resting"] = count
    }

    override fun setUserAge(age: Int) {
        this@AppPreferences["blood_tag"] = age
    }

    override fun setAdFree(adFree: Boolean) {
        // No method in this class reads "can_request_ads".
        this@AppPreferences.prefs.edit().putBoolean("can_request_ads", adFree).apply()
    }

    override fun clearFlags() {
        // Turns isLimitAdTracking true.
        this["is_notification_show"] = true
    }

    /**
     * With no stored "export_start_time", this returns the current time, so repeated calls return
     * different values until setHighFloorDelay runs.
     */
    override fun getExpiryTime(): Long {
        val now = System.currentTimeMillis()
        return this@AppPreferences.prefs.getLong("export_start_time", now)
    }

    override fun getLaunchCount(): Int {
        return this@AppPreferences.prefs.getInt("hand_filter", 0)
    }

    override fun setHighFloorEnabled(personalized: Boolean) {
        // Read back by isLogEnabled.
        this["hidden_native_ads"] = personalized
    }

    override fun setLoadCounter(count: Int) {
        // getAdCounter reads this key, and defaults to 60 when it is unset.
        this@AppPreferences["heart_input_exercise"] = count
    }

    override fun setMinIntervalMs(interval: Long) {
        // getHighFloorDelay reads this Long value.
        this@AppPreferences.prefs.edit()
            .putLong("show_last_time_open_ad", interval)
            .apply()
    }

    override fun getAdCounter(): Int {
        return this@AppPreferences.prefs
            .getInt("heart_input_exercise", 60)
    }

    override fun setPriceTier(priceTier: LastDataFeature) {
        // getPriceTier parses this JSON back.
        val json = JsonHelper.toJson(priceTier)
        this@AppPreferences.getEditor().putString("last_record_feature_k", json)
            .apply()
    }

    override fun getBaseRetryDelay(): Long {
        return this@AppPreferences.prefs.getLong("min_time_gap_key", 5000L)
    }

    override fun clearRewards() {
        // Turns isDebugMode true.
        this["show_tutorial_share_record"] = true
    }

    override fun getTimeoutSeconds(): Int {
        // Written by setRewardCount.
        return prefs.getInt("type_filter_export", 2)
    }

    override fun getMaxRewards(): Int {
        // Only resetCounters writes this key, and always with 1, so the result is 0 before that
        // call and 1 after it.
        return this@AppPreferences.prefs.getInt("update_id", 0)
    }

    override fun clearAutoReload() {
        this["reward_chart_line_hr"] = false
    }

    override fun getPriceInfo(): WeightBmi {
        // If parsing returns null or throws any exception, the result falls back to a default
        // WeightBmi, so callers never receive null.
        return try {
            JsonHelper.fromJson(
                WeightBmi::class.java,
                this@AppPreferences.prefs.getStringOrEmpty("info_bmi")
            ) ?: WeightBmi()
        } catch (e: Exception) {
            WeightBmi()
        }
    }

    override fun getPriceTier(): LastDataFeature {
        val jsonString = this@AppPreferences.prefs.getStringOrEmpty("last_record_feature_k")

        // There is no try here, unlike getPriceInfo, so any exception from fromJson reaches the
        // caller. Only a null result falls back to a default LastDataFeature.
        return JsonHelper.fromJson(
            LastDataFeature::class.java,
            jsonString
        ) ?: LastDataFeature()
    }

    override fun getAppVersion(): Int {
        // Written by setFontScale.
        return this@AppPreferences.prefs.getInt("sort_by", 0)
    }

    override fun isLimitAdTracking(): Boolean {
        return this@AppPreferences.prefs.getBoolean("is_notification_show", false)
    }

    override fun setFirstLaunchTime(time: Long) {
        // Read back by getCacheAge.
        this@AppPreferences.prefs.edit()
            .putLong("app_install_time", time)
            .apply()
    }

    override fun rotateLog() {
        // Turns isRatingEligible false.
        this["is_first_time_add_record"] = false
    }

    override fun getHighFloorDelay(): Long {
        return this@AppPreferences.prefs
            .getLong("show_last_time_open_ad", 0L)
    }

    override fun resetReload() {
        // Turns isAdsEnabled false.
        this["is_first_time_use_measure"] = false
    }

    override fun getRetryCount(): Int {
        // Written by setFrequencyCap.
        return this@AppPreferences.prefs
            .getInt("stress_mode_sort", 3)
    }

    override fun setLastBannerTime(time: Long) {
        // Read back by getSyncInterval.
        this@AppPreferences.prefs.edit()
            .putLong("show_last_time_inter_none_reward", time)
            .apply()
    }

    override fun getLoadCounter(): Int {
        return prefs.getInt("heart_input_resting", 60)
    }

    override fun setPriceIndex(index: Int) {
        // Read back by getRequestCount.
        this@AppPreferences["type_last_record"] = index
    }

    override fun setAdsEnabled(enabled: Boolean) {
        // Read back by isRatingShown.
        this["is_inter_reward_advice"] = enabled
    }

    override fun setPremiumEnabled(enabled: Boolean) {
        // Read back by isPriceLoaded.
        this["static_notification_show"] = enabled
    }

    override fun toggleNotification() {
        // Turns isFirstRun false.
        this["reward_chart_line_sugar"] = false
    }

    override fun isPriceLoaded(): Boolean {
        return this@AppPreferences.prefs
            .getBoolean("static_notification_show", true)
    }

    override fun setPremiumTier(tier: Int) {
        // Stored as an Int through the Int operator, and getMinIntervalMs reads the same key as an
        // Int.
        this["body_position"] = tier
    }

    override fun isTrackingAllowed(): Boolean {
        // Written by setFirstRun.
        return this@AppPreferences.prefs
            .getBoolean("monetization_key", false)
    }

    /**
     * The default is "now", the same as getExpiryTime. "export_end_time" is written by
     * setLastRequestTime.
     */
    override fun getReloadDelay(): Long {
        val now = System.currentTimeMillis()
        return this@AppPreferences.prefs.getLong("export_end_time", now)
    }

    override fun clearCache() {
        this["close_app_first_time"] = false
    }

    override fun setLastFloorTime(time: Long) {
        // isReloadPending compares this timestamp against its 24-hour window.
        getEditor().putLong("key_last_time_permission_noti", time).apply()
    }

    override fun setRequestCount(count: Int) {
        // getPriority reads this key, and defaults to 2 when it is unset.
        this@AppPreferences["type_export_report"] = count
    }

    override fun isLogEnabled(): Boolean {
        return this@AppPreferences.prefs
            .getBoolean("hidden_native_ads", false)
    }

    override fun isErrorReported(): Boolean {
        // No method in this class writes "init_bmi", so this returns the stored value or false.
        return this@AppPreferences.prefs
            .getBoolean("init_bmi", false)
    }

    override fun getSyncInterval(): Long {
        return this@AppPreferences.prefs
            .getLong("show_last_time_inter_none_reward", 0L)
    }

    override fun getUptime(): Long {
        return this@AppPreferences.prefs.getLong("last_time_measurement", 0L)
    }

    override fun isTestDevice(): Boolean {
        // resetSync sets this key to true. That also makes isAppUpdated return false.
        return prefs.getBoolean("rate_app", false)
    }

    override fun getRequestCount(): Int {
        return this@AppPreferences.prefs.getInt("type_last_record", 0)
    }

    override fun isCrashReportOn(): Boolean {
        // Turns true through resetRatingFlag.
        return this@AppPreferences.prefs
            .getBoolean("show_tutorial_measure_home", false)
    }

    /**
     * The premium flag "is_vip", written only by setRatingShown.
     */
    override fun isCacheExpired(): Boolean {
        return prefs.getBoolean(
            "is_vip",
            false
        )
    }

    // Falls back to the device language, or English when none is available
    override fun getUserRegion(): String {
        // English is kept only when the API 24+ branch finds an empty locale list.
        var locale = Locale("en")
        // LocaleList exists from API 24. Older releases expose only the single
        // Configuration.locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (context.resources.configuration.locales.size() > 0) {
                locale = context.resources.configuration.locales[0]
            }
        } else {
            locale = context.resources.configuration.locale
        }
        // The default is a bare language code such as "fr", not a full tag. A stored
        // "language_setting" always takes precedence over it.
        return this@AppPreferences.prefs.getString("language_setting", locale.language).toString()
    }

    override fun isReloadPending(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastLaunchTime = this@AppPreferences.prefs.getLong("key_last_time_permission_noti", 0L)
        // This is the same 24-hour rule as isFirstLaunch, including the strict >, applied to the
        // timestamp that setLastFloorTime writes.
        return lastLaunchTime == 0L || currentTime > lastLaunchTime + 24 * 60 * 60 * 1000
    }

    override fun isPersonalizedAds(): Boolean {
        // Written by setSoundEnabled.
        return this@AppPreferences.prefs
            .getBoolean("is_sort_ascending", false)
    }

    override fun isOnboardingDone(): Boolean {
        // clearLastLoadTime turns this false.
        return this@AppPreferences.prefs
            .getBoolean("is_first_record_heart", true)
    }

    /**
     * Turns isHighFloorEnabled false.
     */
    override fun clearFirstLaunch() {
        this["reward_chart_line_blood"] = false
    }

    override fun isNotificationOn(): Boolean {
        // resetUptime turns this false.
        return this@AppPreferences.prefs
            .getBoolean("reward_chart_line_stress", true)
    }

    override fun getMaxDelay(): Long {
        // Written by setInstallTime.
        return this@AppPreferences.prefs
            .getLong("max_time_gap_key", 30000L)
    }

    override fun setRatingShown(shown: Boolean) {
        this["is_vip"] = shown
    }

    override fun isRatingShown(): Boolean {
        // Written by setAdsEnabled.
        return this@AppPreferences.prefs.getBoolean("is_inter_reward_advice", false)
    }

    override fun getFailureCount(): Int {
        // Written by setErrorCount, with a default of 12.
        return this@AppPreferences.prefs
            .getInt("type_text_size", 12)
    }

    override fun setDebugMode(enabled: Boolean) {
        // Read back by isPriorityHigh.
        this["stress_sort_desc"] = enabled
    }

    override fun getPriority(): Int {
        return this@AppPreferences.prefs.getInt("type_export_report", 2)
    }

    override fun setFirstRun(complete: Boolean) {
        // Read back by isTrackingAllowed.
        this["monetization_key"] = complete
    }

    /**
     * Read back by getCacheSize, which defaults to 5.
     */
    override fun setFloorIndex(level: Int) {
        this["number_native_need_load_key"] = level
    }

    override fun setLastRequestTime(time: Long) {
        // Read back by getReloadDelay.
        getEditor().putLong("export_end_time", time).apply()
    }

    override fun setFrequencyCap(cap: Int) {
        // Read back by getRetryCount, which defaults to 3.
        this@AppPreferences["stress_mode_sort"] = cap
    }

    override fun isDarkTheme(): Boolean {
        // clearErrors turns this false.
        return this@AppPreferences.prefs
            .getBoolean("reward_chart_pie_blood", true)
    }

    override fun getSessionCount(): Int {
        return this@AppPreferences.prefs
            .getInt("heart_mode_filter", 998)
    }

    override fun resetRatingFlag() {
        // Turns isCrashReportOn true.
        this["show_tutorial_measure_home"] = true
    }

    /**
     * Only five fields are copied and date is forced to 0L, so getPriceInfo never returns the
     * caller's date.
     */
    override fun setPriceInfo(priceInfo: WeightBmi) {
        val bmi = priceInfo.bmi
        val height = priceInfo.height
        val weight = priceInfo.weight
        val age = priceInfo.age
        val gender = priceInfo.gender
        val info = WeightBmi(
            bmi = bmi,
            height = height,
            weight = weight,
            age = age,
            gender = gender,
            date = 0L
        )
        val json = JsonHelper.toJson(info)
        prefs.edit().putString("info_bmi", json).apply()
    }

    override fun clearFirstRun() {
        // Turns isInterstitialBlocked true.
        this["is_done_first_config"] = true
    }

    /**
     * Turns isConsentGiven false.
     */
    override fun resetFloorTracking() {
        this["reward_chart_pie_stress"] = false
    }

    override fun isAdFree(): Boolean {
        // No method in this class writes "is_synchronized_google_fit".
        return prefs.getBoolean("is_synchronized_google_fit", false)
    }

    override fun getFrequencyCap(): Int {
        // Written by setLaunchCount.
        return prefs.getInt("time_filter", 0)
    }

    override fun getErrorCount(): Int {
        // Written by setUserAge.
        return prefs.getInt("blood_tag", 0)
    }

    override fun clearLastLoadTime() {
        this["is_first_record_heart"] = false
    }

    override fun resetCounters() {
        // This always writes the constant 1, so repeated calls do not accumulate.
        this["update_id"] = 1
    }

    override fun setRewardCount(type: Int) {
        this["type_filter_export"] = type
    }

    override fun isHighFloorEnabled(): Boolean {
        // clearFirstLaunch turns this false.
        return prefs.getBoolean("reward_chart_line_blood", true)
    }

    override fun markAdsShown() {
        // One editor carries both values, so they are applied together. The timestamp starts
        // isSoundOn's 24-hour window, and no method in this class reads "rate_later".
        val editor = prefs.edit()
        editor.putBoolean("rate_later", true)
        editor.putLong("show_rate_time", System.currentTimeMillis())
        editor.apply()
    }

    override fun resetBackoffFactor() {
        this["reward_chart_pie_hr"] = false
    }

    override fun getMaxRetries(): Int {
        return prefs.getInt("type_export_file_report", 4)
    }

    /**
     * Read back by getBaseRetryDelay, which defaults to 5000 when unset.
     */
    override fun setLastShownTime(value: Long) {
        getEditor().putLong("min_time_gap_key", value).apply()
    }

    override fun isConsentGiven(): Boolean {
        // resetFloorTracking turns this false.
        return prefs.getBoolean("reward_chart_pie_stress", true)
    }

    override fun setErrorCount(type: Int) {
        this["type_text_size"] = type
    }

    override fun isInterstitialBlocked(): Boolean {
        // clearFirstRun turns this true.
        return prefs.getBoolean("is_done_first_config", false)
    }

    override fun unblockInterstitial() {
        // Turns isSyncPending true.
        prefs.edit().putBoolean("show_stress_information_at_measure", true).apply()
    }

    override fun getLastLoadTime(): Long {
        return prefs.getLong("heart_start_time", 0L)
    }

    override fun getMinIntervalMs(): Int {
        // Written by setPremiumTier.
        return prefs.getInt("body_position", 0)
    }

    override fun markPriceLoaded() {
        this["show_tutorial_record"] = true
    }

    override fun isAdsEnabled(): Boolean {
        return prefs.getBoolean("is_first_time_use_measure", true)
    }

    override fun getRewardCount(): Int {
        return prefs.getInt("heart_mode_filer", 2)
    }

    override fun setLastClickTime(time: Long) {
        // No method in this class reads "loaded_inter_reward".
        prefs.edit().putLong("loaded_inter_reward", time).apply()
    }

    override fun setLastDismissTime(time: Long) {
        // No method in this class reads "show_last_time_inter_reward".
        prefs.edit().putLong("show_last_time_inter_reward", time).apply()
    }

    override fun isUserAgeKnown(): Boolean {
        // clearSyncRetries turns this false.
        return prefs.getBoolean("sugar_first_edit_range", true)
    }

    override fun isGdprApplicable(): Boolean {
        return prefs.getBoolean("show_tutorial_record", false)
    }

    override fun resetSync() {
        val editor = prefs.edit()
        editor.putBoolean("rate_app", true)
        editor.apply()
    }

    override fun clearSyncRetries() {
        this["sugar_first_edit_range"] = false
    }

    override fun isSyncPending(): Boolean {
        return prefs.getBoolean("show_stress_information_at_measure", false)
    }

    override fun isOfflineMode(): Boolean {
        // setVerboseLogging writes this key.
        return prefs.getBoolean("sugar_sort_desc", true)
    }

    override fun getPreloadCount(): Int {
        // Written by setSyncRetries.
        return prefs.getInt("sugar_mode_sort", 1)
    }

    override fun getCacheSize(): Int {
        // Written by setFloorIndex.
        return prefs.getInt("number_native_need_load_key", 5)
    }

    override fun isCacheEnabled(): Boolean {
        // clearPriceTier turns this false.
        return prefs.getBoolean("is_main_first_time", true)
    }

    override fun setVerboseLogging(desc: Boolean) {
        this["sugar_sort_desc"] = desc
    }

    override fun getVersionCode(): Int {
        return prefs.getInt("heart_mode_sort_1", 3)
    }

    override fun getFloorLimit(): Int {
        return prefs.getInt("ignore_gap_time_reload_number", 2)
    }

    override fun setSessionCount(value: Int) {
        this["heart_mode_filter"] = value
    }

    override fun setPriority(type: Int) {
        this["type_export_file_report"] = type
    }

    override fun setHighFloorDelay(time: Long) {
        getEditor().putLong("export_start_time", time).apply()
    }

    override fun resetRewardState() {
        this["is_first_record_blood"] = false
    }

    override fun getLastRequestTime(): Long {
        // With no stored "heart_end_time", this returns the current time, so the value changes
        // between calls until setBaseRetryDelay runs.
        val now = System.currentTimeMillis()
        return prefs.getLong("heart_end_time", now)
    }

    /**
     * Kotlin picks this overload for `this[key] = value` when value is a Boolean.
     */
    private operator fun set(key: String, value: Boolean) {
        this@AppPreferences.prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * Int overload. There is no Long or String overload, so those values are written through an
     * editor directly.
     */
    private operator fun set(key: String, value: Int) {
        getEditor().putInt(key, value).apply()
    }
}
