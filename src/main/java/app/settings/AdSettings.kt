/*
 * Declares the settings contract that an implementation backs with stored values: getters,
 * setters, and clear or reset calls covering ad pacing, consent, caching, sync, rating and user
 * preferences. InterstitialAdManager reads getFloorLimit, getBaseRetryDelay and getMaxDelay for
 * its retry backoff, checks isCacheExpired and isShowAllowed before loading, and writes through
 * setLastBannerTime. The default methods at the end hold no state of their own. Each forwards to
 * an abstract member, so whatever an implementation returns for that member is also what the alias
 * returns.
 */
package app.settings

import app.bloodpressure.model.LastDataFeature
import app.bloodpressure.model.WeightBmi

interface AdSettings {
    fun isAdsEnabled(): Boolean
    fun isConsentGiven(): Boolean
    fun getSessionCount(): Int
    fun incrementSession()
    fun isInterstitialBlocked(): Boolean
    fun unblockInterstitial()
    fun getLastLoadTime(): Long
    fun clearLastLoadTime()
    fun getTimeoutSeconds(): Int
    fun isDebugMode(): Boolean
    fun isTestDevice(): Boolean
    fun getMinIntervalMs(): Int
    fun isPriceLoaded(): Boolean
    fun markPriceLoaded()
    fun isFirstLaunch(): Boolean
    fun isAdFree(): Boolean
    fun getPriceInfo(): WeightBmi
    fun setPriceInfo(info: WeightBmi)
    fun isPriceInfoValid(): Boolean
    fun getRewardCount(): Int
    fun getMaxRewards(): Int
    fun resetRewardState()
    fun getShowCount(): Int
    /**
     * When false, InterstitialAdManager skips the floor waterfall and requests only a normal unit.
     */
    fun isShowAllowed(): Boolean
    fun isSoundOn(): Boolean
    fun isVibrationOn(): Boolean
    fun getPriceTier(): LastDataFeature
    fun isNotificationOn(): Boolean
    fun setPriceTier(tier: LastDataFeature)
    fun getAppVersion(): Int
    fun isAppUpdated(): Boolean
    fun isOnboardingDone(): Boolean
    fun getLaunchCount(): Int
    fun isRatingShown(): Boolean
    fun isRatingEligible(): Boolean
    fun getErrorCount(): Int
    fun isErrorReported(): Boolean
    fun getFrequencyCap(): Int
    fun isPersonalizedAds(): Boolean
    fun isLimitAdTracking(): Boolean
    fun isGdprApplicable(): Boolean
    fun isUserAgeKnown(): Boolean
    fun getUserRegion(): String
    fun isDarkTheme(): Boolean
    fun isSyncPending(): Boolean
    fun getSyncInterval(): Long
    fun getRetryCount(): Int
    fun isOfflineMode(): Boolean
    fun isAutoLoad(): Boolean
    fun isPreloadEnabled(): Boolean
    fun getPreloadCount(): Int
    /**
     * Upper bound in milliseconds on the interstitial retry delay; backoffRetryDelay clamps any
     * doubled value to it.
     */
    fun getMaxDelay(): Long
    fun getCacheSize(): Int
    fun isCacheEnabled(): Boolean
    fun getCacheAge(): Long
    fun getExpiryTime(): Long
    /**
     * When true, InterstitialAdManager.loadAd returns without requesting anything.
     */
    fun isCacheExpired(): Boolean
    fun getPriority(): Int
    fun isPriorityHigh(): Boolean
    fun isLogEnabled(): Boolean
    fun isTrackingAllowed(): Boolean
    fun isCrashReportOn(): Boolean
    fun getUptime(): Long
    fun isFirstRun(): Boolean
    fun getVersionCode(): Int
    /**
     * Failure count that the interstitial loader must exceed before it waits out a retry delay;
     * doubling starts only once failures exceed this value plus one.
     */
    fun getFloorLimit(): Int
    fun isReloadPending(): Boolean
    fun getReloadDelay(): Long
    fun getRequestCount(): Int
    fun getFailureCount(): Int
    fun isRequestPending(): Boolean
    fun isRequestAllowed(): Boolean
    fun getLastRequestTime(): Long
    fun getAdCounter(): Int
    fun getLoadCounter(): Int
    /**
     * Starting retry delay in milliseconds, read once when the loader is created and again on each
     * reset.
     */
    fun getBaseRetryDelay(): Long
    fun getMaxRetries(): Int
    fun isHighFloorEnabled(): Boolean
    fun getHighFloorDelay(): Long

    fun setSessionCount(value: Int)
    fun setFirstLaunchTime(time: Long)
    fun setLastShownTime(time: Long)
    fun setLastClickTime(time: Long)
    fun setLastDismissTime(time: Long)
    fun setSyncRetries(count: Int)
    fun setPriceIndex(index: Int)
    fun setRatingShown(value: Boolean)
    fun setLaunchCount(count: Int)
    fun setRequestCount(count: Int)
    fun setUserAge(age: Int)
    fun setUserRegion(region: String)
    fun setTheme(mode: Int)
    fun setFontScale(scale: Int)
    fun setCacheSize(size: Int)
    fun setPriority(priority: Int)
    fun setVerboseLogging(enabled: Boolean)
    fun setFirstRun(first: Boolean)
    fun setAutoReload(enabled: Boolean)
    fun setLastRequestTime(time: Long)
    fun setShowLimit(limit: Int)
    fun setLoadCounter(count: Int)
    fun setPremiumTier(tier: Int)
    fun setMinIntervalMs(interval: Long)
    fun setFrequencyCap(cap: Int)
    fun setBaseRetryDelay(delay: Long)
    fun setMaxDelay(delay: Long)
    fun setBackoffFactor(factor: Int)
    fun setHighFloorEnabled(enabled: Boolean)
    fun setHighFloorDelay(delay: Long)
    fun setErrorCount(count: Int)
    fun setRewardCount(count: Int)
    fun setSoundEnabled(enabled: Boolean)
    fun setLastLoadTime(time: Long)
    fun setSyncInterval(interval: Long)

    fun markAdsShown()
    fun setInstallTime(time: Long)
    /**
     * Written by InterstitialAdManager.recordAdTime with the current time.
     */
    fun setLastBannerTime(time: Long)
    fun setLastFloorTime(time: Long)
    fun setFloorIndex(index: Int)
    fun setRetryLimit(limit: Int)
    fun setAdsEnabled(enabled: Boolean)
    fun setClickCount(count: Int)
    fun setPremiumEnabled(enabled: Boolean)
    fun setDebugMode(enabled: Boolean)
    fun setAdFree(value: Boolean)

    /**
     * These take no arguments; which stored values each one clears is decided by the
     * implementation.
     */
    fun rotateLog()
    fun clearErrors()
    fun clearAutoReload()
    fun resetReload()
    fun clearRequests()
    fun toggleNotification()
    fun clearPriceTier()
    fun clearFirstLaunch()
    fun clearRewards()
    fun resetRatingFlag()
    fun resetSync()
    fun clearSyncRetries()
    fun clearCache()
    fun clearLog()
    fun resetUptime()
    fun clearFirstRun()
    fun resetFloorTracking()
    fun clearFlags()
    fun resetCounters()
    fun resetBackoffFactor()

    /** No screen in the tree offers another unit: weights and heights are kilograms and centimetres. */
    fun isImperial(): Boolean = false

    // Names other callers use for members above.
    fun getSettings(): WeightBmi = getPriceInfo()
    fun loadSettings(): WeightBmi = getPriceInfo()
    /**
     * getHeartRateZoneType and getListStyle both return getSessionCount, so all three give the
     * same number.
     */
    fun getHeartRateZoneType(): Int = getSessionCount()
    fun getListStyle(): Int = getSessionCount()
    /**
     * These perform the named actions: markRewardWatched runs resetUptime and markTutorialSeen
     * runs clearRequests.
     */
    fun markRewardWatched() = resetUptime()
    fun markTutorialSeen() = clearRequests()
    /**
     * isUseLove and isAbTestEnabled return isCacheExpired, so when either is true
     * InterstitialAdManager.loadAd also declines to load.
     */
    fun isUseLove(): Boolean = isCacheExpired()
    fun isAbTestEnabled(): Boolean = isCacheExpired()
    // The premium flag as the advice screen's resume reads it, to drop its ad.
    fun getSugarSavedTime(): Boolean = isCacheExpired()
}
