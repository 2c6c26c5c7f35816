package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * Offers the ad-removal purchase. A completed purchase saves REMOVER_ANUNCIO, which FrmPrincipal
 * reads to hide the ads.
 */
public class FrmApoiarProjeto extends AbstractActivity implements BillingProcessor.IBillingHandler, View.OnClickListener {
    private Toolbar toolbar;
    private Button btComprar;
    private BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.frm_apoiar_projeto);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniciaControles() throws Exception {
        toolbar = findViewById(R.id.toolbar);
        btComprar = findViewById(R.id.btComprar);
        btComprar.setOnClickListener(this);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Apoie");

        bp = new BillingProcessor(this, getString(R.string.play_console_license), this);
        bp.initialize();
    }

    @Override
    public void onClick(View view) {
        if (!bp.purchase(this, getString(R.string.key_produto_anuncio)))
            Toast.makeText(this, "Não foi possível iniciar a compra.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        Apoio.gravaPrefsValorBoolean(this, "REMOVER_ANUNCIO", true);
        Toast.makeText(this, "Obrigado pelo apoio!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        Toast.makeText(this, "Falha na compra. Tente novamente mais tarde.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBillingInitialized() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (bp != null)
            bp.release();
        super.onDestroy();
    }
}
