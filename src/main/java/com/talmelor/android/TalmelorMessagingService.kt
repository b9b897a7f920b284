/*
 * Firebase service that handles incoming push messages. For a data payload, the title and content
 * are passed with the stored notification list to NotificationListAppender. A notification payload
 * is shown as a system notification that opens MainActivity with a FROM_NOTIFICATION extra, and is
 * then passed with the stored list to NotificationListMapper. A message that carries both payloads
 * runs both paths. Both storage updates run on the io scheduler and print their errors, and their
 * subscriptions are not kept.
 */
package com.talmelor.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.billing.events.NotificationListAppender
import app.billing.events.NotificationListMapper
import app.di.provider.NotificationUseCase
import com.talmelor.android.ui.screen.MainActivity
import dagger.android.AndroidInjection
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TalmelorMessagingService: FirebaseMessagingService() {



    @Inject
    lateinit var notificationUseCase: NotificationUseCase

    companion object {
        /**
         * Every notification uses this id, so each new one replaces the previous one in the tray.
         */
        const val NOTIFICATION_ID = 0
    }

    override fun onCreate() {
        // Injection comes before super.onCreate, so notificationUseCase is set before any message
        // is handled.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage){

        //'remoteMessage.data' will retrieve the title and content
        if(remoteMessage.data.isNotEmpty()){

            Log.d("FMessagingService", "Message data payload: ${remoteMessage.data}")

            // A missing key gives a null title or description, which is passed on as it is.
            val title = remoteMessage.data["title"]
            val description = remoteMessage.data["content"]

            // The value from apply is cast to Completable; if it is of another type, the
            // ClassCastException reaches the error callback.
            notificationUseCase.getNotifications()
                .flatMapCompletable { NotificationListAppender(this, description, title).apply(it) as Completable }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ Unit }, { ex ->
                    println(ex)
                })
        }


        remoteMessage.notification?.let {
            Log.d("FMessagingService", "Message Notification Body: ${it.body}")
            // A notification without a body is shown with empty text.
            val notificationBody = it.body?: ""

            val intent = Intent(this, MainActivity::class.java)
            // If MainActivity is already in the task, the activities above it are closed instead
            // of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("FROM_NOTIFICATION", true)

            // With request code 0, the same PendingIntent is reused; from M on,
            // FLAG_UPDATE_CURRENT refreshes its extras, and before M, FLAG_ONE_SHOT lets it fire
            // only once.
            val pendingIntent = PendingIntent.getActivity(this, 0,intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else
                    PendingIntent.FLAG_ONE_SHOT)


            val channelId = getString(R.string.default_notification_channel_id)

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)


            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android O; calling this again with the same id does not
            // recreate the channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            notificationManager.notify(NOTIFICATION_ID /* ID of notification */, notificationBuilder.build())


            // Here it is the notification payload from let, while list is the stored notification
            // list.
            notificationUseCase.getNotifications()
                .flatMapCompletable { list -> NotificationListMapper(this, it).apply(list) as Completable }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ Unit }, { ex ->
                    println(ex)
                })
        }
    }

    override fun onNewToken(token: String){
        // A refreshed token is only logged.
        Log.d("FMessagingService","Refreshed token: $token")
    }

}
