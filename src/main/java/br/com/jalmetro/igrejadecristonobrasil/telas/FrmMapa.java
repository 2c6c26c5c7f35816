package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows the congregations on a map, with the user's location. It opens only after the location
 * permission was granted. The menu leads to the list of states.
 */
public class FrmMapa extends AbstractActivity implements OnMapReadyCallback {
    private Toolbar toolbar;

    @Override
    public void iniciaControles() throws Exception {
        // The map <fragment> can be inflated only after super.onCreate, which calls this method.
        setContentView(R.layout.frm_mapa);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Congregações");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            googleMap.setMyLocationEnabled(true);

            for (Congregacao congregacao : Apoio.database.congregacoesDao().selectCongregacoes()) {
                if (congregacao.latitude != null && congregacao.longitude != null) {
                    LatLng latLng = new LatLng(congregacao.latitude, congregacao.longitude);
                    googleMap.addMarker(new MarkerOptions().position(latLng).title(congregacao.nomeCongregacao).snippet(congregacao.local));
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            }
        } catch (Exception e) {
            Apoio.mostraErro(this, e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mnu_mapa, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_estados) {
            Apoio.abreTela(this, FrmListaEstados.class);
        }
        return super.onOptionsItemSelected(item);
    }
}
