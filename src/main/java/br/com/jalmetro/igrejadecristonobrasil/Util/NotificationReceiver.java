package br.com.jalmetro.igrejadecristonobrasil.Util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmPrincipal;

/**
 * Receives the daily alarm scheduled by FrmPrincipal.configuraNotificacao and posts the daily
 * notification. Tapping it opens FrmPrincipal.
 */
public class NotificationReceiver extends BroadcastReceiver {

    private static final String CANAL = "versiculo_diario";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CANAL, "Versículo do dia", NotificationManager.IMPORTANCE_DEFAULT));
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, FrmPrincipal.class), PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CANAL)
                .setSmallIcon(R.drawable.icone_versiculos)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Venha ler o versículo do dia!")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        notificationManager.notify(1, builder.build());
    }
}
