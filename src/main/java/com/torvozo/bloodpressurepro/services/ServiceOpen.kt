/*
 * Keeps an ongoing foreground notification with a custom layout whose four icons open MainActivity
 * with an "action" extra of 1 to 4, for blood pressure, heart rate, BMI and blood sugar.
 * onStartCommand rebuilds the notification on every start, except that a start carrying action 5,
 * sent by the notification's own close button, stops the service instead. The remote notification
 * status decides whether a close action is added and whether updateLastDataView fills a
 * last-measurement panel from the stored price tier record. onDestroy clears the premium flag in
 * AdSettings, detaches the foreground notification and cancels it by id 222.
 */
package com.torvozo.bloodpressurepro.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.MainActivity
import remote.RemoteFlags
import app.settings.AdSettings
import servicebase.BaseOpenService

class ServiceOpen : BaseOpenService() {

    /**
     * lateinit: it must be assigned before onDestroy or updateLastDataView runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPref: AdSettings

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether the service was closed from the notification or stopped
        // some other way.
        sharedPref.setPremiumEnabled(false)
        // STOP_FOREGROUND_DETACH exists from API 24; on older versions the boolean overload drops
        // the foreground state and removes the notification together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_DETACH)
        } else {
            stopForeground(true)
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 222 matches the id given to startForeground, so this removes the notification that the
        // detach above left showing.
        notificationManager.cancel(222)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent gives null == 5, which is false, so the notification is rebuilt rather
        // than closed.
        val isClose = intent?.getIntExtra("action", 0) == 5

        if (isClose) {
            stopSelf()
        } else {
            // From API 31 a PendingIntent must state its mutability; below that,
            // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent.
            val pendingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val bpIntent = Intent(this, MainActivity::class.java)
            bpIntent.putExtra("action", 1)
            // Each PendingIntent gets its own request code (1 to 5), because Intents that differ
            // only in extras count as equal and would otherwise share one PendingIntent.
            val pendingPressure = PendingIntent.getActivity(this, 1, bpIntent, pendingFlag)
            val hrIntent = Intent(this, MainActivity::class.java)
            hrIntent.putExtra("action", 2)
            val pendingHeartRate = PendingIntent.getActivity(this, 2, hrIntent, pendingFlag)
            val bmiIntent = Intent(this, MainActivity::class.java)
            bmiIntent.putExtra("action", 3)
            val pendingBMI = PendingIntent.getActivity(this, 3, bmiIntent, pendingFlag)
            val bloodsugarIntent = Intent(this, MainActivity::class.java)
            bloodsugarIntent.putExtra("action", 4)
            val pendingBloodsugar =
                PendingIntent.getActivity(this, 4, bloodsugarIntent, pendingFlag)

            // Targets this service itself, so tapping close re-enters onStartCommand with action 5
            // and reaches stopSelf.
            val offIntent = Intent(this, ServiceOpen::class.java)
            offIntent.putExtra("action", 5)

            val pendingClose = PendingIntent.getService(this, 5, offIntent, pendingFlag)

            val notificationManager = NotificationManagerCompat.from(this)

            // Channels exist only from API 26, and calling this again with the same id does not
            // create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(
                    "app",
                    "Acme_notification_start",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // The pattern holds only a zero initial delay and no vibrating segment.
                mChannel.vibrationPattern = longArrayOf(0L)
                notificationManager.createNotificationChannel(mChannel)
            }
            val rvLayout = RemoteViews(packageName, R.layout.layout_notification_start)
            val notificationStartNo =
                NotificationCompat.Builder(this, "app")
            notificationStartNo.setSmallIcon(R.drawable.ic_notification)
            notificationStartNo.priority = NotificationCompat.PRIORITY_DEFAULT
            // Ongoing and not auto-cancelled, so tapping the notification does not dismiss it.
            notificationStartNo.setOngoing(true)
            notificationStartNo.setAutoCancel(false)
            notificationStartNo.setContentTitle(null)
            // The custom view replaces the standard content, and DecoratedCustomViewStyle keeps
            // the system header and the action row around it, which is where the close action
            // appears.
            notificationStartNo.setCustomContentView(rvLayout)
            notificationStartNo.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            // Styles 3 and 5 add a close action; 4, 5 and 6 show the last measurement
            when (RemoteFlags.Notification.status) {
                5L -> {
                    notificationStartNo.addAction(
                        R.drawable.ic_action_down, getString(R.string.str_str_close), pendingClose
                    )
                    updateLastDataView(
                        rvLayout,
                        notificationStartNo,
                        pendingHeartRate,
                        pendingBloodsugar,
                        pendingPressure,
                        pendingBMI
                    )
                }

                3L -> {
                    notificationStartNo.addAction(
                        R.drawable.ic_action_down, getString(R.string.str_str_close), pendingClose
                    )
                }


                4L -> {
                    updateLastDataView(
                        rvLayout,
                        notificationStartNo,
                        pendingHeartRate,
                        pendingBloodsugar,
                        pendingPressure,
                        pendingBMI
                    )
                }

                // Status 6 takes the same path as 4; any other status, such as 0 or 1, falls into
                // the empty branch, so no close action, no panel update and no content intent are
                // set.
                6L -> {
                    updateLastDataView(
                        rvLayout,
                        notificationStartNo,
                        pendingHeartRate,
                        pendingBloodsugar,
                        pendingPressure,
                        pendingBMI
                    )
                }

                else -> {}
            }

            // These are set after the when, so the four icons open their screens whatever the
            // status is. RemoteViews records the calls for the system to apply when it inflates
            // the layout.
            rvLayout.setOnClickPendingIntent(R.id.imageView1, pendingPressure)
            rvLayout.setOnClickPendingIntent(R.id.imageView2, pendingHeartRate)
            rvLayout.setOnClickPendingIntent(R.id.imageView3, pendingBMI)
            rvLayout.setOnClickPendingIntent(R.id.imageView4, pendingBloodsugar)

            val notificationStart = notificationStartNo.build()
            // A repeated start reuses id 222 and replaces the notification already shown.
            startForeground(222, notificationStart)

        }

        // START_STICKY asks the system to recreate the service after it is killed; the restart
        // calls onStartCommand with a null intent, which rebuilds the notification.
        return START_STICKY
    }

    /**
     * Reads AdSettings.getPriceTier() and shows its value1 and value2 as the two figures in the
     * panel for its screen. The matching PendingIntent becomes both the panel's click target and
     * the notification's content intent. Screen 0 shows the empty group instead, and any screen
     * value not handled below changes nothing.
     */
    fun updateLastDataView(
        rvLayout: RemoteViews,
        builder: NotificationCompat.Builder,
        pendingHeartRate: PendingIntent,
        pendingBloodsugar: PendingIntent,
        pendingPressure: PendingIntent,
        pendingBMI: PendingIntent
    ) {
        val priceTier = sharedPref.getPriceTier()

        // screen: 0 none, 1 blood pressure, 2 heart rate, 3 BMI, 4 blood sugar
        val screen = priceTier.screen
        // Each branch sets both groups, so that exactly one of the empty and last-data groups is
        // visible.
        if (screen == 0) {
            rvLayout.setInt(R.id.rlGroupNon, "setVisibility", View.VISIBLE)
            rvLayout.setInt(R.id.rlGroupLastData, "setVisibility", View.GONE)
        } else {
            // Example: with screen 1, value1 "120" and value2 "80", the panel shows "120 mmHg" and
            // "80 mmHg" beside the systolic and diastolic labels.
            val value2 = priceTier.value2
            val value1 = priceTier.value1
            if (screen == 2) {
                rvLayout.setInt(R.id.rlGroupLastData, "setVisibility", View.VISIBLE)
                rvLayout.setInt(R.id.rlGroupNon, "setVisibility", View.GONE)

                // Heart rate, blood sugar and BMI label the second figure as an average, while
                // blood pressure uses it for the diastolic value.
                rvLayout.setTextViewText(R.id.tvValue1, getString(R.string.str_str_heart_rate) + ":")
                rvLayout.setTextViewText(R.id.tvValue2, getString(R.string.str_str_average) + ":")

                rvLayout.setTextViewText(
                    R.id.tvInputValue1, "$value1 " + getString(R.string.str_str_bpm)
                )
                rvLayout.setTextViewText(
                    R.id.tvInputValue2, "$value2 " + getString(R.string.str_str_bpm)
                )

                rvLayout.setImageViewResource(R.id.imageViewLast, R.drawable.bg_noti_hr_new)
                rvLayout.setTextViewText(R.id.tvLastData, getString(R.string.str_str_heart_rate))

                rvLayout.setOnClickPendingIntent(R.id.rlLastTo, pendingHeartRate)
                // This also makes a tap anywhere on the notification outside the icons open the
                // heart rate screen.
                builder.setContentIntent(pendingHeartRate)
            } else if (screen == 4) {
                rvLayout.setInt(R.id.rlGroupLastData, "setVisibility", View.VISIBLE)
                rvLayout.setInt(R.id.rlGroupNon, "setVisibility", View.GONE)
                rvLayout.setTextViewText(R.id.tvValue1, getString(R.string.str_str_blood_sugar) + ":")
                rvLayout.setTextViewText(R.id.tvValue2, getString(R.string.str_str_average) + ":")
                rvLayout.setTextViewText(
                    R.id.tvInputValue1, "$value1 " + getString(R.string.str_str_mg_per_dl)
                )
                rvLayout.setTextViewText(
                    R.id.tvInputValue2, "$value2 " + getString(R.string.str_str_mg_per_dl)
                )
                rvLayout.setImageViewResource(R.id.imageViewLast, R.drawable.bg_noti_bs)
                rvLayout.setTextViewText(R.id.tvLastData, getString(R.string.str_str_blood_sugar))

                rvLayout.setOnClickPendingIntent(R.id.rlLastTo, pendingBloodsugar)
                builder.setContentIntent(pendingBloodsugar)
            } else if (screen == 1) {
                rvLayout.setInt(R.id.rlGroupLastData, "setVisibility", View.VISIBLE)
                rvLayout.setInt(R.id.rlGroupNon, "setVisibility", View.GONE)


                rvLayout.setTextViewText(R.id.tvValue1, getString(R.string.str_str_systolic) + ":")
                rvLayout.setTextViewText(R.id.tvValue2, getString(R.string.str_str_diastolic) + ":")

                rvLayout.setTextViewText(
                    R.id.tvInputValue1, "$value1 " + getString(R.string.str_str_mmhg)
                )
                rvLayout.setTextViewText(
                    R.id.tvInputValue2, "$value2 " + getString(R.string.str_str_mmhg)
                )
                rvLayout.setImageViewResource(R.id.imageViewLast, R.drawable.bg_noti_bp)
                rvLayout.setTextViewText(R.id.tvLastData, getString(R.string.str_str_blood_pressure))

                rvLayout.setOnClickPendingIntent(R.id.rlLastTo, pendingPressure)
                builder.setContentIntent(pendingPressure)
            } else if (screen == 3) {
                rvLayout.setInt(R.id.rlGroupLastData, "setVisibility", View.VISIBLE)
                rvLayout.setInt(R.id.rlGroupNon, "setVisibility", View.GONE)

                rvLayout.setTextViewText(R.id.tvValue1, getString(R.string.str_str_bmi) + ":")
                rvLayout.setTextViewText(R.id.tvValue2, getString(R.string.str_str_average) + ":")
                // BMI figures are shown as stored with no unit suffix, unlike the other three
                // screens.
                rvLayout.setTextViewText(R.id.tvInputValue1, value1)
                rvLayout.setTextViewText(R.id.tvInputValue2, value2)
                rvLayout.setImageViewResource(R.id.imageViewLast, R.drawable.bg_noti_bmi)
                rvLayout.setTextViewText(R.id.tvLastData, getString(R.string.str_str_weight_bmi))

                rvLayout.setOnClickPendingIntent(R.id.rlLastTo, pendingBMI)
                // Screen 3 also routes the whole notification's tap to the BMI screen.
                builder.setContentIntent(pendingBMI)
            }
        }
    }


}
