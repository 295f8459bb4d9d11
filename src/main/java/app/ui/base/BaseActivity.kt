package app.ui.base

import android.content.Context
import app.ui3.LocaleContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import app.ads.banner.BannerHelper
import app.binding.IncludeAdBinding
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelHelper
import com.torvozo.bloodpressurepro.App
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's activities. onCreate sets the subclass's binding as content and, through
 * onCreateActivity, loads the banner and runs the setup hooks: views, then listeners, then
 * observers. Subclasses name these hooks differently, so each spelling is an open no-op run in its
 * place; a subclass overrides the ones it uses.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val activityComponentManager by lazy { ActivityComponentManager(this) }

    /**
     * The activity's component, built from the application's on first use, as Hilt's generated
     * base holds it; the Hilt fragments it hosts build theirs from it. Activities with a
     * hand-written Hilt base replace it with their own.
     */
    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    /** The Hilt view-model factory, as Hilt's generated base installs it; the Hilt bases replace it too. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        ViewModelHelper.createForActivity(this, super.defaultViewModelProviderFactory)

    /**
     * Injected into every activity (see ActivityInjector) before onCreate returns from super.
     */
    lateinit var bannerHelper: BannerHelper

    /**
     * Built on first use from inflateBinding or createBinding, whichever the subclass overrides.
     */
    private val lazyBinding: Lazy<T> = lazy { inflateBinding() }

    val binding: T
        @JvmName("binding") get() = lazyBinding.value

    fun getBinding(): T = lazyBinding.value

    fun requireBinding(): T = binding

    open fun inflateBinding(): T = createBinding()

    open fun createBinding(): T = inflateBinding()

    /**
     * True for screens with @Subscribe handlers: they are registered with EventBus from onCreate
     * to onDestroy. Either spelling turns it on.
     */
    open fun isFlagEnabled(): Boolean = false

    open fun isBackEnabled(): Boolean = false

    /**
     * The banner container; the first non-null spelling is used. The banner is loaded only into
     * an include_ad binding.
     */
    open fun getAdLayout(): ViewBinding? = null

    open fun getLayoutAd(): ViewBinding? = null

    open fun provideAdLayout(): ViewBinding? = null

    open val adBinding: ViewBinding?
        get() = null

    open fun onInitArgs(bundle: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun setupViews(savedInstanceState: Bundle?) {}

    open fun setupActivity(savedInstanceState: Bundle?) {}

    open fun populateViews(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun setupListeners() {}

    open fun setListeners() {}

    open fun setupClickListeners() {}

    open fun setupBackButton() {}

    open fun observeData() {}

    open fun observeViewModel() {}

    open fun initObservers() {}

    /**
     * Runs last, once the views, listeners and observers are in place.
     */
    open fun showTutorial() {}

    /** Every screen shows the language picked in LanguageActivity (App.locale, kept as language_setting). */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.LocaleUpdater.setLocale(newBase, App.instance().locale))
    }

    private fun usesEventBus(): Boolean = isFlagEnabled() || isBackEnabled()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (usesEventBus()) {
            EventBus.getDefault().register(this)
        }
        onCreateActivity(savedInstanceState)
    }

    /**
     * Called from onCreate. A subclass may defer it by overriding and calling super later.
     */
    open fun onCreateActivity(savedInstanceState: Bundle?) {
        loadBanner()
        onInitArgs(savedInstanceState)

        initView(savedInstanceState)
        setupViews(savedInstanceState)
        setupActivity(savedInstanceState)
        populateViews(savedInstanceState)

        initListener()
        initListeners()
        setupListeners()
        setListeners()
        setupClickListeners()
        setupBackButton()

        observeData()
        observeViewModel()
        initObservers()

        showTutorial()
    }

    private fun loadBanner() {
        val adLayout = getAdLayout() ?: getLayoutAd() ?: provideAdLayout() ?: adBinding
        if (adLayout is IncludeAdBinding) {
            bannerHelper.loadBanner(adLayout)
        }
    }

    override fun onDestroy() {
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Runs the action for this screen (a fragment reaches it through withBaseActivity).
     */
    fun runAction(action: () -> Unit) {
        action()
    }

    fun requireAd(action: () -> Unit) {
        runAction(action)
    }

    fun showAdThen(action: () -> Unit) {
        runAction(action)
    }

    /**
     * Colours the status bar and sets light (dark-icon) status bar content when isLightStatusBar
     * is true, clears it otherwise.
     */
    fun setStatusBarColor(@ColorRes colorResId: Int, isLightStatusBar: Boolean) {
        // Without this flag the window does not draw its own status bar background.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, colorResId)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let { controller ->
                SystemBarsHelper.setLightStatusBarAppearance(
                    controller,
                    if (isLightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0
                )
            }
        } else {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
                isLightStatusBar
        }
    }

    fun setStatusColor(@ColorRes colorResId: Int, isLightStatusBar: Boolean) =
        setStatusBarColor(colorResId, isLightStatusBar)

    fun setupStatusBar(@ColorRes colorResId: Int, isLightStatusBar: Boolean) =
        setStatusBarColor(colorResId, isLightStatusBar)

    fun setLightStatusBar(@ColorRes colorResId: Int, isLightStatusBar: Boolean) =
        setStatusBarColor(colorResId, isLightStatusBar)
}
