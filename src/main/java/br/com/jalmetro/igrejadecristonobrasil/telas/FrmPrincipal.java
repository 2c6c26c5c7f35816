/*
 * Main menu screen of the app. On startup, carregaDados registers the device with Firebase
 * messaging and starts the billing processor. It then builds the menu grid and opens the Room
 * database shared through Apoio.database. Next it downloads three JSON files from Firebase Storage
 * and hands their parsed contents to background tasks that store them, schedules a daily alarm,
 * and loads ads unless the REMOVER_ANUNCIO preference is set. Menu taps come back from
 * AdapterMenuPrincipal through onReceiveData. For Devocional and Notas an interstitial may show
 * first, and iSelecaoMenu carries the choice to the ad's close callback. onBillingInitialized sets
 * REMOVER_ANUNCIO when the ad-removal product is found purchased.
 */
package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import br.com.jalmetro.igrejadecristonobrasil.Adapters.AdapterMenuPrincipal;
import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao;
import br.com.jalmetro.igrejadecristonobrasil.Models.Devocionais;
import br.com.jalmetro.igrejadecristonobrasil.Models.Menu;
import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosDiarios;
import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosDiariosRetorno;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.Util.NotificationReceiver;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;
import br.com.jalmetro.igrejadecristonobrasil.database.AppDatabase;
import br.com.jalmetro.igrejadecristonobrasil.tasks.TaskGravaCongregacoes;
import br.com.jalmetro.igrejadecristonobrasil.tasks.TaskGravaDevocionais;
import br.com.jalmetro.igrejadecristonobrasil.tasks.TaskGravaVersiculosDiarios;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseState;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements IBillingHandler so that bp, created with this as its handler, reports billing events
 * to the four callbacks at the end of the class.
 */
public class FrmPrincipal extends AbstractActivity implements BillingProcessor.IBillingHandler {
    /**
     * Menu id waiting for the interstitial to close. It stays -1 until MENU_DEVOCIONAL or
     * MENU_NOTAS is picked, and onAdClosed acts only on those two.
     */
    private int iSelecaoMenu = -1;
    /**
     * Root reference of the Firebase Realtime Database. It is assigned in carregaDados before
     * gravaToken runs, because the token callback writes through it.
     */
    private DatabaseReference mDatabase;
    /**
     * Billing processor created and initialized in carregaDados. Its onBillingInitialized callback
     * reads the ad-removal purchase through it.
     */
    private BillingProcessor bp;
    /**
     * Loading dialog for screens opened with RESULT_TELA_PROGRAMA. This class only dismisses it
     * and clears it in onActivityResult.
     */
    private Dialog dlgCarregando;
    private RecyclerView rcvMenuPrincipal;
    /**
     * Interstitial shown before Devocional or Notas. Each carregaAd call replaces it with a new
     * instance, and onAdClosed sets it to null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Banner view. It is hidden when REMOVER_ANUNCIO is true, and loaded by carregaBannerAd
     * otherwise.
     */
    private AdView adView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.frm_principal);

        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the menu grid and the banner; carregaDados and onResume use both later.
     */
    @Override
    public void iniciaControles() throws Exception {
        rcvMenuPrincipal = findViewById(R.id.rcvMenuPrincipal);
        adView = findViewById(R.id.adView);
    }

    /**
     * Startup sequence. Apoio.database must be built before the three downloads start, because
     * their success callbacks pass it to the storage tasks.
     */
    @Override
    public void carregaDados() throws Exception {
        mDatabase = FirebaseDatabase.getInstance().getReference();
        gravaToken();
        inscreveTopicoFirebase();

        // The license string from resources identifies the app to billing; onBillingInitialized
        // fires once initialize() completes.
        bp = new BillingProcessor(this, getString(R.string.play_console_license), this);
        bp.initialize();

        preencheListaMenuPrincipal();

        // fallbackToDestructiveMigration drops and recreates tables when the schema version
        // changes without a migration, so stored data is lost and refilled by the downloads below.
        // allowMainThreadQueries lets other screens query it on the UI thread.
        Apoio.database = Room.databaseBuilder(
                getApplicationContext(),
                AppDatabase.class,
                "igrejadecristo").
                fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

        baixaArquivoCongregacoes();
        baixaArquivoDevocionais();
        baixaArquivoVersiculos();

        configuraNotificacao();

        // With ads removed the banner is hidden and no interstitial is created, so the Devocional
        // and Notas cases must check the same preference before touching mInterstitialAd.
        if (Apoio.retornaPrefsValorBoolean(this, "REMOVER_ANUNCIO", false))
            adView.setVisibility(View.GONE);
        else {
            carregaBannerAd();
            carregaAd();
        }
    }

    /**
     * Requests the FCM token asynchronously. On failure it only logs a warning.
     */
    public void gravaToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        Log.d("TAG", "FCM registration token obtido");

                        // The token is both key and value under FirebaseToken, so the same device
                        // token always lands on one node instead of adding duplicates.
                        mDatabase.child("FirebaseToken").child(token).setValue(token);
                    }
                });
    }

    /**
     * Subscribes the device to the "notificacoes" topic so topic messages reach it. The outcome is
     * only logged, with no retry.
     */
    public void inscreveTopicoFirebase() {
        FirebaseMessaging.getInstance().subscribeToTopic("notificacoes")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = "Inscrito com sucesso";
                        if (!task.isSuccessful())
                            msg = "Falha ao inscrever";
                        Log.d("TAG", msg);
                    }
                });
    }

    /**
     * Schedules NotificationReceiver once a day. Seconds and milliseconds keep their current
     * values, so the alarm fires at 15:48 plus the seconds of the moment it was scheduled.
     */
    public void configuraNotificacao() {
        // Configura a notificação para ser chamada todos os dias às 15:48 horas
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 15);
        calendar.set(Calendar.MINUTE, 48);

        // Example: run at 16:00, 15:48 today is already past, so the first trigger moves to
        // tomorrow; run at 10:00, it stays today.
        if (calendar.getTime().compareTo(new Date()) < 0) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        Intent notificationIntent = new Intent(getApplicationContext(), NotificationReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every launch.
        // AlarmManager cancels an existing alarm for an equal PendingIntent, so repeated calls
        // replace the schedule instead of stacking alarms.
        PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC_WAKEUP fires on wall-clock time even if the device is asleep, then repeats every
            // INTERVAL_DAY.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
        }
    }

    /**
     * Initializes the Mobile Ads SDK and starts loading the banner. The listener only logs load
     * success or failure, and a failed banner is not retried.
     */
    private void carregaBannerAd() throws Exception {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("TAG", "onInitializationComplete: COMPLETO");
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded:CARREGOU ");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.d("TAG", "onAdFailedToLoad: FALHA");
            }
        });
    }

    /**
     * Creates a fresh interstitial and starts loading it. The listener's onAdClosed is what opens
     * the screen the user picked while the ad was up.
     */
    private void carregaAd() throws Exception {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // iSelecaoMenu was set in onReceiveData just before show(). Any other value opens
                // nothing.
                if (iSelecaoMenu == Const.MENU_NOTAS)
                    Apoio.abreTela(FrmPrincipal.this, FrmNotas.class);
                else if (iSelecaoMenu == Const.MENU_DEVOCIONAL)
                    Apoio.abreTela(FrmPrincipal.this, FrmDevocionais.class);
                // Dropping the reference means a new ad must be created before the next show.
                // onResume does this via carregaAd when the user comes back from the opened
                // screen.
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }
        });
    }

    /**
     * The TypeToken keeps the generic List<Congregacao> type for Gson, which a plain class literal
     * would lose. The parsed list is stored by TaskGravaCongregacoes through Apoio.database.
     */
    private void gravaCongregacoes(String sJson) throws Exception {
        //Convertendo o Json para um objeto de models
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Congregacao>>() {
        }.getType();
        List<Congregacao> listCongregacao = gson.fromJson(sJson, listType);

        TaskGravaCongregacoes taskGravaCongregacoes = new TaskGravaCongregacoes(this, this, Apoio.database, listCongregacao);
        taskGravaCongregacoes.execute();
    }

    /**
     * Expects a JSON object whose devocionais field holds the entries. Only that field is passed
     * on to TaskGravaDevocionais.
     */
    private void gravaDevocionais(String sJson) throws Exception {
        Gson gson = new Gson();
        Type listType = new TypeToken<Devocionais>() {
        }.getType();
        Devocionais devocionais = gson.fromJson(sJson, listType);

        TaskGravaDevocionais taskGravaDevocionais = new TaskGravaDevocionais(this, this, Apoio.database, devocionais.devocionais);
        taskGravaDevocionais.execute();
    }

    /**
     * Expects an object whose versiculos field is a list of plain strings, and wraps each string
     * in its own VersiculosDiarios entity.
     */
    private void gravaVersiculos(String sJson) throws Exception {
        Gson gson = new Gson();
        Type listType = new TypeToken<VersiculosDiariosRetorno>() {
        }.getType();
        VersiculosDiariosRetorno versiculosDiariosRetornos = gson.fromJson(sJson, listType);

        List<VersiculosDiarios> listVersiculo = new ArrayList<>();

        // Example: {"versiculos":["a","b"]} yields two entities whose versiculos fields are "a"
        // and "b", stored in that order.
        for (String versiculos : versiculosDiariosRetornos.versiculos) {
            VersiculosDiarios versiculosDiarios = new VersiculosDiarios();
            versiculosDiarios.versiculos = versiculos;
            listVersiculo.add(versiculosDiarios);
        }

        TaskGravaVersiculosDiarios taskGravaVersiculos = new TaskGravaVersiculosDiarios(this, this, Apoio.database, listVersiculo);
        taskGravaVersiculos.execute();
    }

    /**
     * Downloads congregacoes.json into the app's private data directory, built from
     * Environment.getDataDirectory plus /data/ and the package name. The success callback reads,
     * parses and stores it.
     */
    private void baixaArquivoCongregacoes() throws Exception {
        // Create a storage reference from our app
        FirebaseStorage storage = FirebaseStorage.getInstance("gs://your-project-id.appspot.com");
        StorageReference storageRef = storage.getReference();

        StorageReference arquivoRef = storageRef.child("congregacoes.json");

        File arquivoLocal = Apoio.createFile(Environment.getDataDirectory().toString() + "/data/br.com.jalmetro.igrejadecristonobrasil/congregacoes.json");

        arquivoRef.getFile(arquivoLocal).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                try {
                    // Parse or storage errors are shown to the user through Apoio.mostraErro
                    // instead of crashing the callback.
                    gravaCongregacoes(lerArquivoJson(FrmPrincipal.this, arquivoLocal));
                } catch (Exception e) {
                    Apoio.mostraErro(FrmPrincipal.this, e);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            // A failed download is ignored, so whatever the database already holds stays in use.
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * Same flow as baixaArquivoCongregacoes, but for devocionais.json, which is parsed by
     * gravaDevocionais.
     */
    private void baixaArquivoDevocionais() throws Exception {
        // Create a storage reference from our app
        FirebaseStorage storage = FirebaseStorage.getInstance("gs://your-project-id.appspot.com");
        StorageReference storageRef = storage.getReference();

        StorageReference arquivoRef = storageRef.child("devocionais.json");

        File arquivoLocal = Apoio.createFile(Environment.getDataDirectory().toString() + "/data/br.com.jalmetro.igrejadecristonobrasil/devocionais.json");

        arquivoRef.getFile(arquivoLocal).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                try {
                    gravaDevocionais(lerArquivoJson(FrmPrincipal.this, arquivoLocal));
                } catch (Exception e) {
                    Apoio.mostraErro(FrmPrincipal.this, e);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * Same flow again for versiculos.json. Each string in the file becomes one daily verse row via
     * gravaVersiculos.
     */
    private void baixaArquivoVersiculos() throws Exception {
        // Create a storage reference from our app
        FirebaseStorage storage = FirebaseStorage.getInstance("gs://your-project-id.appspot.com");
        StorageReference storageRef = storage.getReference();

        StorageReference arquivoRef = storageRef.child("versiculos.json");

        File arquivoLocal = Apoio.createFile(Environment.getDataDirectory().toString() + "/data/br.com.jalmetro.igrejadecristonobrasil/versiculos.json");

        arquivoRef.getFile(arquivoLocal).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                try {
                    gravaVersiculos(lerArquivoJson(FrmPrincipal.this, arquivoLocal));
                } catch (Exception e) {
                    Apoio.mostraErro(FrmPrincipal.this, e);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * Builds the menu items in display order for a two-column grid. The adapter reports taps back
     * to onReceiveData with the item's menu id.
     */
    private void preencheListaMenuPrincipal() throws Exception {
        // The current time is read once here, so the Culto item appears or disappears only when
        // the list is rebuilt.
        Calendar cldHora = Calendar.getInstance();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        rcvMenuPrincipal.setHasFixedSize(false);
        rcvMenuPrincipal.setLayoutManager(layoutManager);

        ArrayList<Menu> menuArrayList = new ArrayList<>();

        //Domingo
        if (cldHora.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY &&
                cldHora.get(Calendar.HOUR_OF_DAY) >= 18 &&
                cldHora.get(Calendar.HOUR_OF_DAY) <= 22)
            menuArrayList.add(new Menu(Const.MENU_CULTO, R.drawable.icone_culto));

        // These twelve items are always present, after the optional Culto.
        menuArrayList.add(new Menu(Const.MENU_BIBLIA, R.drawable.icone_biblia));
        menuArrayList.add(new Menu(Const.MENU_DEVOCIONAL, R.drawable.icone_devocional));
        menuArrayList.add(new Menu(Const.MENU_VERSICULO, R.drawable.icone_versiculos));
        menuArrayList.add(new Menu(Const.MENU_CONGREGACOES, R.drawable.icone_congregacoes));
        menuArrayList.add(new Menu(Const.MENU_NOTAS, R.drawable.notas));
        menuArrayList.add(new Menu(Const.MENU_PROGRAMA, R.drawable.ic_programa));
        menuArrayList.add(new Menu(Const.MENU_REMOVER_ANUNCIOS, R.drawable.menu_apoie));
        menuArrayList.add(new Menu(Const.MENU_COLHEITA, R.drawable.ic_colheita));
        menuArrayList.add(new Menu(Const.MENU_ARTIGOS, R.drawable.icone_artigos));
        menuArrayList.add(new Menu(Const.MENU_NOTICIAS, R.drawable.icone_noticias));
        menuArrayList.add(new Menu(Const.MENU_LOJA, R.drawable.icone_loja));
        menuArrayList.add(new Menu(Const.MENU_ESTUDOS, R.drawable.icone_curso));

        AdapterMenuPrincipal adapter = new AdapterMenuPrincipal(this, this, menuArrayList);
        rcvMenuPrincipal.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the file line by line and concatenates the lines without line separators. On an
     * IOException it shows the error and returns whatever was read so far, possibly an empty
     * string.
     */
    public String lerArquivoJson(Context context, File arquivo) {
        StringBuilder builder = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(arquivo));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            // The reader is closed only on the normal path.
            reader.close();
        } catch (IOException e) {
            Apoio.mostraErro(this, e);
        }
        return builder.toString();
    }

    private void pedePermissoes() throws Exception {
        // A true result leads to the permission request; otherwise the map opens directly. The
        // request code must match onRequestPermissionsResult.
        if (Apoio.verificaPermissaoLocalizacao(this))
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, Const.PERMISSAO_ACESSAR_LOCALIZACAO);
        else
            Apoio.abreTela(this, FrmMapa.class);
    }

    /**
     * Runs after every return to this screen. It recreates the interstitial that onAdClosed
     * nulled, or keeps the banner hidden when ads are removed.
     */
    @Override
    protected void onResume() {
        try {
            if (!Apoio.retornaPrefsValorBoolean(this, "REMOVER_ANUNCIO", false))
                carregaAd();
            else
                adView.setVisibility(View.GONE);
        } catch (Exception ex) {
            // Errors are shown, and super.onResume still runs afterwards.
            Apoio.mostraErro(this, ex);
        }

        super.onResume();
    }

    /**
     * Handles only events from AdapterMenuPrincipal, where data[0] is the tapped item's menu id
     * from Const.
     */
    @Override
    public void onReceiveData(Class classe, int requestID, boolean success, Object... data) throws Exception {
        if (classe == AdapterMenuPrincipal.class) {
            switch ((int) data[0]) {
                case Const.MENU_CONGREGACOES: //Congregacoes
                    pedePermissoes();
                    break;

                case Const.MENU_BIBLIA: // Biblia Online
                    Apoio.abreTela(this, FrmBiblia.class);
                    break;

                // The choice is recorded before any ad shows, so onAdClosed knows which screen to
                // open.
                case Const.MENU_DEVOCIONAL: // Devocionais
                    iSelecaoMenu = Const.MENU_DEVOCIONAL;

                    if (!Apoio.retornaPrefsValorBoolean(this, "REMOVER_ANUNCIO", false)) {
                        // If the ad is ready it is shown and the case ends at the inner break;
                        // FrmDevocionais then opens from onAdClosed. Otherwise the screen opens at
                        // once and a new ad starts loading for next time.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            break;
                        } else {
                            Apoio.abreTela(FrmPrincipal.this, FrmDevocionais.class);
                            carregaAd();
                        }
                    } else
                        Apoio.abreTela(FrmPrincipal.this, FrmDevocionais.class);
                    break;

                // Same ad-first flow as Devocional, targeting FrmNotas.
                case Const.MENU_NOTAS: // Notas
                    iSelecaoMenu = Const.MENU_NOTAS;

                    if (!Apoio.retornaPrefsValorBoolean(this, "REMOVER_ANUNCIO", false)) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Apoio.abreTela(FrmPrincipal.this, FrmNotas.class);
                            carregaAd();
                        }
                    } else
                        Apoio.abreTela(FrmPrincipal.this, FrmNotas.class);
                    break;

                case Const.MENU_VERSICULO: //Versiculos
                    Apoio.abreTela(FrmPrincipal.this, FrmVersiculosDiarios.class);
                    break;

                case Const.MENU_COLHEITA: //Colheita
                    Apoio.abreTela(FrmPrincipal.this, FrmColheita.class);
                    break;

                case Const.MENU_CULTO: //Culto
                    // Culto and Programas open the same screen and differ only by TIPO_PROGRAMA:
                    // TIPO_CULTO or TIPO_COMUNHAO.
                    Intent intentCulto = new Intent(this, FrmLives.class);
                    intentCulto.putExtra(Const.TIPO_PROGRAMA, Const.TIPO_CULTO);
                    // This request code is what onActivityResult checks before dismissing
                    // dlgCarregando.
                    startActivityForResult(intentCulto, Const.RESULT_TELA_PROGRAMA);
                    break;

                // Artigos, Noticias and Loja all open FrmWebView, and differ only in the
                // EXTRA_SECAO value.
                case Const.MENU_ARTIGOS: //Artigos
                    Intent intentArtigos = new Intent(this, FrmWebView.class);
                    intentArtigos.putExtra(Const.EXTRA_SECAO, Const.ARTIGOS);
                    startActivity(intentArtigos);
                    break;

                case Const.MENU_NOTICIAS: //Noticias
                    Intent intentNoticias = new Intent(this, FrmWebView.class);
                    intentNoticias.putExtra(Const.EXTRA_SECAO, Const.NOTICIAS);
                    startActivity(intentNoticias);
                    break;

                case Const.MENU_LOJA: //Loja
                    Intent intentLoja = new Intent(this, FrmWebView.class);
                    intentLoja.putExtra(Const.EXTRA_SECAO, Const.LOJA);
                    startActivity(intentLoja);
                    break;

                // Uses RESULT_TELA_PROGRAMA like Culto, so returning from it dismisses
                // dlgCarregando.
                case Const.MENU_PROGRAMA: //Programas
                    Intent intentProgramas = new Intent(FrmPrincipal.this, FrmLives.class);
                    intentProgramas.putExtra(Const.TIPO_PROGRAMA, Const.TIPO_COMUNHAO);
                    startActivityForResult(intentProgramas, Const.RESULT_TELA_PROGRAMA);
                    break;

                // Estudos and Apoie also reuse RESULT_TELA_PROGRAMA, so onActivityResult treats
                // them like the program screens.
                case Const.MENU_ESTUDOS: //Cursos
                    startActivityForResult(new Intent(this, FrmEstudos.class), Const.RESULT_TELA_PROGRAMA);
                    break;

                case Const.MENU_REMOVER_ANUNCIOS: //Apoie
                    startActivityForResult(new Intent(this, FrmApoiarProjeto.class), Const.RESULT_TELA_PROGRAMA);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_TELA_PROGRAMA returns dismiss the loading dialog. Clearing the field makes a
        // second return a no-op.
        if (requestCode == Const.RESULT_TELA_PROGRAMA) {
            if (dlgCarregando != null) {
                dlgCarregando.dismiss();
                dlgCarregando = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case Const.PERMISSAO_ACESSAR_LOCALIZACAO:
                // grantResults can be empty when the request is interrupted, hence the length
                // check. Only the first entry, fine location, decides whether the map opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Apoio.abreTela(FrmPrincipal.this, FrmMapa.class);
                else
                    Apoio.criarAlertDialog(FrmPrincipal.this, "Para acessar as congregações é necessário conceder permissão de localização");

                break;
            default:
                return;
        }
    }

    /**
     * Left empty, so a purchase made on this screen changes nothing until onBillingInitialized
     * runs again on a later start.
     */
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    /**
     * Looks up the ad-removal product when billing becomes ready. A successful purchase sets
     * REMOVER_ANUNCIO and hides the banner; this code never sets the preference back to false.
     */
    @Override
    public void onBillingInitialized() {
        TransactionDetails transactionDetails = bp.getPurchaseTransactionDetails(getString(R.string.key_produto_anuncio));
        // transactionDetails is null when the product has no purchase record, so the null check
        // comes before reading the purchase state.
        if (transactionDetails != null && transactionDetails.purchaseInfo.purchaseData.purchaseState == PurchaseState.PurchasedSuccessfully) {
            Log.d("TAG", "onBillingInitialized: Comprado");
            Apoio.gravaPrefsValorBoolean(FrmPrincipal.this, "REMOVER_ANUNCIO", true);
            adView.setVisibility(View.GONE);
        }
    }
}
