package br.com.jalmetro.igrejadecristonobrasil;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: `mvn -q test -Dtest=Iniciar` runs the app under Robolectric with the
 * sample data of stubs/sample and prints what the main menu shows and what was downloaded.
 */
public class Iniciar extends TesteBase {

    @Test
    public void iniciar() {
        System.setProperty("firebase.storage.dir", "stubs/sample");
        System.setProperty("firebase.database.file", "stubs/sample/database.json");
        iniciaApp();

        RecyclerView rcv = principal.findViewById(R.id.rcvMenuPrincipal);
        Resources res = principal.getResources();
        System.out.println("Menu:");
        for (int i = 0; i < rcv.getAdapter().getItemCount(); i++) {
            ImageView img = linha(rcv, i).findViewById(R.id.imgMenu);
            int imagem = shadowOf(img.getDrawable()).getCreatedFromResId();
            System.out.println("  " + img.getTag() + " " + res.getResourceEntryName(imagem));
        }
        System.out.println("Congregacao: " + Apoio.database.congregacoesDao().selectCongregacoes().size());
        System.out.println("Devocionais: " + Apoio.database.devocionaisDao().selectDevocionais().size());
        System.out.println("VersiculosDiarios: " + Apoio.database.versiculoDiarioDao().selectVersiculos().size());
    }
}
