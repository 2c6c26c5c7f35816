/*
 * Tests what FrmPrincipal does at start-up. The first test uses iniciaApp to open the screen and
 * wait until three Room tables hold rows, then checks the menu size, the banner, the row counts,
 * the daily alarm and the notification that alarm posts. The second test stores the
 * REMOVER_ANUNCIO preference before building the screen and expects the banner gone. The third
 * points the firebase.storage.dir property at another path and expects the tables to stay empty.
 */
package br.com.jalmetro.igrejadecristonobrasil;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmPrincipal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and the daily notification. */
public class InicioTest extends TesteBase {

    @Test
    public void inicioMostraMenuGravaArquivosEAgendaAlarme() throws Exception {
        iniciaApp();

        Calendar agora = Calendar.getInstance();
        // True only on Sunday from 18:00 to 22:59, because the hour check is inclusive of 22. At
        // Sunday 22:30 the menu is expected to have 13 entries; at Sunday 23:05 or on any weekday
        // it is expected to have 12. The outcome follows the machine's clock.
        boolean bCulto = agora.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                && agora.get(Calendar.HOUR_OF_DAY) >= 18 && agora.get(Calendar.HOUR_OF_DAY) <= 22;
        RecyclerView rcv = principal.findViewById(R.id.rcvMenuPrincipal);
        assertEquals(bCulto ? 13 : 12, rcv.getAdapter().getItemCount());
        // No purchase preference is stored in this test, so the banner stays visible.
        assertEquals(View.VISIBLE, principal.findViewById(R.id.adView).getVisibility());

        // The sample files of stubs/sample, as served by the Storage stand-in.
        assertEquals(6, Apoio.database.congregacoesDao().selectCongregacoes().size());
        assertEquals(3, Apoio.database.devocionaisDao().selectDevocionais().size());
        assertEquals(4, Apoio.database.versiculoDiarioDao().selectVersiculos().size());

        // The alarm was scheduled while FrmPrincipal started, so it is read from the shadow
        // without any further action.
        ShadowAlarmManager.ScheduledAlarm alarme = shadowOf((AlarmManager) principal.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarme.getIntervalMs());
        Calendar disparo = Calendar.getInstance();
        disparo.setTimeInMillis(alarme.getTriggerAtMs());
        // The first trigger falls at 15:48 local time.
        assertEquals(15, disparo.get(Calendar.HOUR_OF_DAY));
        assertEquals(48, disparo.get(Calendar.MINUTE));
        // The trigger lies within the next 24 hours. At 16:00 it is tomorrow's 15:48, so falta is
        // about 23h48m; at 10:00 it is today's 15:48.
        long falta = alarme.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(falta > 0 && falta <= AlarmManager.INTERVAL_DAY);

        // The alarm reaches NotificationReceiver, which posts the notification.
        alarme.operation.send(RuntimeEnvironment.getApplication(), 0, null);
        // Runs the main looper so the broadcast is handled before the notifications are read.
        idle();
        NotificationManager nm = (NotificationManager) principal.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws if no notification was posted.
        Notification notificacao = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Igreja de Cristo no Brasil", shadowOf(notificacao).getContentTitle());
        Intent aoTocar = shadowOf(notificacao.contentIntent).getSavedIntent();
        assertEquals(FrmPrincipal.class.getName(), aoTocar.getComponent().getClassName());
    }

    @Test
    public void compraFeitaEscondeBanner() {
        // Stored before buildActivity, because the visibility is checked straight after setup.
        Apoio.gravaPrefsValorBoolean(RuntimeEnvironment.getApplication(), "REMOVER_ANUNCIO", true);
        FrmPrincipal tela = Robolectric.buildActivity(FrmPrincipal.class).setup().get();
        assertEquals(View.GONE, tela.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void arquivoAusenteNaoGravaNada() {
        System.setProperty("firebase.storage.dir", "stubs/nao-existe");
        try {
            // Builds the screen directly instead of calling iniciaApp, whose wait would fail once
            // its 300 tries ran out with the tables still empty.
            Robolectric.buildActivity(FrmPrincipal.class).setup();
            for (int i = 0; i < 20; i++)
                idle();
            assertTrue(Apoio.database.congregacoesDao().selectCongregacoes().isEmpty());
            assertTrue(Apoio.database.devocionaisDao().selectDevocionais().isEmpty());
        } finally {
            // Cleared in finally, so the changed path does not reach later tests even when an
            // assertion above fails.
            System.clearProperty("firebase.storage.dir");
        }
    }
}
