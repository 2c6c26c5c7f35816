package br.com.jalmetro.igrejadecristonobrasil.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.database.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers shared by the screens. database is built by FrmPrincipal and read by every screen.
 */
public class Apoio {

    public static AppDatabase database;

    /**
     * Logs the error and shows its message. With a null context, as from a detached fragment, it
     * only logs.
     */
    public static void mostraErro(Context context, Exception ex) {
        Log.e("Apoio", "Erro", ex);
        if (context != null) {
            Toast.makeText(context, "Erro: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public static void abreTela(Context context, Class tela) {
        context.startActivity(new Intent(context, tela));
    }

    private static SharedPreferences retornaPrefs(Context context) {
        return context.getSharedPreferences(Const.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean retornaPrefsValorBoolean(Context context, String sChave, boolean bPadrao) {
        return retornaPrefs(context).getBoolean(sChave, bPadrao);
    }

    public static void gravaPrefsValorBoolean(Context context, String sChave, boolean bValor) {
        retornaPrefs(context).edit().putBoolean(sChave, bValor).apply();
    }

    public static int retornaPrefsValorInt(Context context, String sChave, int iPadrao) {
        return retornaPrefs(context).getInt(sChave, iPadrao);
    }

    public static void gravaPrefsValorInt(Context context, String sChave, int iValor) {
        retornaPrefs(context).edit().putInt(sChave, iValor).apply();
    }

    /**
     * Today's date as dd/MM/yyyy, the form the favourites list shows.
     */
    public static String retornaDataAtual() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    /**
     * Creates the file and its folders when they are missing, and returns it.
     */
    public static File createFile(String sCaminho) throws IOException {
        File arquivo = new File(sCaminho);
        if (!arquivo.exists()) {
            arquivo.getParentFile().mkdirs();
            arquivo.createNewFile();
        }
        return arquivo;
    }

    /**
     * True while fine location is not granted, so the caller must still ask for it.
     */
    public static boolean verificaPermissaoLocalizacao(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    public static void criarAlertDialog(Context context, String sMensagem) {
        new AlertDialog.Builder(context)
                .setMessage(sMensagem)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Returns the dialog for the caller to show. An empty button text leaves that button out.
     */
    public static AlertDialog criarAlertDialog(Context context, String sPositivo, String sNegativo, String sTitulo, String sMensagem, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(sTitulo)
                .setMessage(sMensagem);
        if (!sPositivo.isEmpty())
            builder.setPositiveButton(sPositivo, listener);
        if (!sNegativo.isEmpty())
            builder.setNegativeButton(sNegativo, listener);
        return builder.create();
    }
}
