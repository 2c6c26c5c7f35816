/*
 * Shows one of six web sections inside an embedded browser, chosen by a string extra on the
 * launching intent. obtemParametros reads the section into sSecao, and iniciaControles looks up
 * the toolbar, the browser and three navigation images. carregaDados then loads the section's page
 * and sets the title, so it needs both earlier calls done first. The image buttons drive back,
 * forward and reload on the same browser. The options menu either closes the screen or hands the
 * current page address to an outside browser app.
 */
package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

public class FrmWebView extends AbstractActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private WebView webView;
    /**
     * Section key from the intent; read only by carregaDados to pick the page and title.
     */
    private String sSecao;
    private ImageView imgProximo;
    private ImageView imgRecarregar;
    private ImageView imgAnterior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls in iniciaControles, or each lookup
        // returns null.
        setContentView(R.layout.frm_webview);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniciaControles() throws Exception {

        this.toolbar = findViewById(R.id.toolbar);
        this.webView = findViewById(R.id.webView);
        this.imgProximo = findViewById(R.id.imgProxima);
        this.imgRecarregar = findViewById(R.id.imgRecarregar);
        this.imgAnterior = findViewById(R.id.imgAnterior);

        this.imgProximo.setOnClickListener(this);
        this.imgRecarregar.setOnClickListener(this);
        this.imgAnterior.setOnClickListener(this);

    }

    @Override
    public void carregaDados() throws Exception {

        setSupportActionBar(toolbar);
        // The up arrow enabled here is handled in onOptionsItemSelected, where it closes the
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Runs only after obtemParametros has set sSecao. A section outside these six loads no
        // page and leaves the toolbar title unchanged.
        if(this.sSecao.equals(Const.ARTIGOS)){
            this.webView.loadUrl("https://comunidade.example/artigoselementor/");
            getSupportActionBar().setTitle("Artigos");

        } else if(this.sSecao.equals(Const.NOTICIAS)){
            this.webView.loadUrl("https://comunidade.example/noticias/");
            getSupportActionBar().setTitle("Notícias");

        } else if(this.sSecao.equals(Const.LOJA)){
            this.webView.loadUrl("https://www.livraria.example/");
            getSupportActionBar().setTitle("Loja");

        } else if(this.sSecao.equals(Const.CULTO)){
            this.webView.loadUrl("https://comunidade.example/culto-nacional-online/");
            getSupportActionBar().setTitle("Culto Nacional");

        } else if(this.sSecao.equals("COLHEITA")){
            this.webView.loadUrl("https://comunidade.example/colheita/");
            getSupportActionBar().setTitle("Colheita");

        } else if(this.sSecao.equals("ESTUDOS")){
            this.webView.loadUrl("https://comunidade.example/cursos/");
            getSupportActionBar().setTitle("Cursos");
        }

        // With a client set, links tapped in the page load inside this WebView instead of another
        // app. The client's only added work is to show the view once a page has finished loading.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                webView.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void obtemParametros() throws Exception {
        // "EXTRA_SECAO" must be one of ARTIGOS, NOTICIAS, LOJA, CULTO, COLHEITA or ESTUDOS; a
        // missing extra leaves sSecao null for carregaDados.
        this.sSecao = getIntent().getExtras().getString(Const.EXTRA_SECAO);
    }

    @Override
    public void onClick(View view) {

        // Buttons are matched by reference to the stored views. Forward and back are checked
        // first, so a tap at either end of the history does nothing.
        if(view == this.imgProximo) {
            if(webView.canGoForward()){
                webView.goForward();
            }
        } else if(view == this.imgAnterior){
            if(webView.canGoBack()){
                webView.goBack();
            }
        } else if(view == this.imgRecarregar){
            webView.reload();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        getMenuInflater().inflate(R.menu.mnu_webview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // The two item checks are independent, and the item is still passed to the base class
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        if (item.getItemId() == R.id.item_abrir_navegador) {

            String url = webView.getUrl();
            String urlCompleta;

            if(!url.contains("http")){
                urlCompleta = "http://" + url;
            } else {
                urlCompleta = url;
            }

            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlCompleta)));
        }

        return super.onOptionsItemSelected(item);
    }

}
