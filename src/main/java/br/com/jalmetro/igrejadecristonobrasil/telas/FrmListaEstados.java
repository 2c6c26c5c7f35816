/*
 * Lists the states that have congregations in the local database and opens the congregation list
 * of a tapped state. A menu item opens a bottom sheet in which the user suggests a new
 * congregation. Once city and address are filled, the suggestion is written as a new child under
 * the "congregacao_sugestao" node of the Firebase Realtime Database. The dialog's field references
 * are replaced each time the sheet is built, and onClick reads them from the latest sheet.
 */
package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Adapters.AdapterEstados;
import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao;
import br.com.jalmetro.igrejadecristonobrasil.Models.Sugestao;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class FrmListaEstados extends AbstractActivity implements View.OnClickListener {

    private RecyclerView rcvEstados;
    private AdapterEstados adapterEstados;
    private Toolbar toolbar;
    private BottomSheetDialog dlgSugerir;
    private Button btEnviar;
    private TextInputEditText edtCidade, edtContato, edtEndereco, edtHorarios;
    /**
     * Set in carregaDados, so that method must have run before any suggestion is sent.
     */
    private DatabaseReference databaseReference;
    private Spinner spinnerEstados;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.frm_estados);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniciaControles() throws Exception {
        rcvEstados = findViewById(R.id.rcvEstados);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Estados");

        databaseReference = FirebaseDatabase.getInstance().getReference("congregacao_sugestao");

        preencherLista();
    }

    private void preencherLista() throws Exception{
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        rcvEstados.setHasFixedSize(false);
        rcvEstados.setLayoutManager(layoutManager);

        // All congregations are read and reduced to their state names.
        List<Congregacao> arrEstados = Apoio.database.congregacoesDao().selectCongregacoes();

        ArrayList<String> arrNomes = new ArrayList<>();

        for(Congregacao congregacao : arrEstados) {
            // contains keeps only the first occurrence of each state, in the order the query
            // returns them. São Paulo, Minas Gerais, São Paulo gives two entries. Each contains
            // call scans the list built so far, so the cost grows with congregations times
            // distinct states.
            if(arrNomes.contains(congregacao.estado) == false){
                arrNomes.add(congregacao.estado);
            }
        }

        adapterEstados = new AdapterEstados(this, this, arrNomes);
        rcvEstados.setAdapter(adapterEstados);
        adapterEstados.notifyDataSetChanged();
    }

    private void criaDialogoSugerir(){
        ArrayList<String> estados = new ArrayList<>();

        // A new dialog and new views are built on every call, so each opening starts with empty
        // fields.
        dlgSugerir = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dlg_sugerir, null);

        edtCidade = view.findViewById(R.id.edtCidade);
        edtContato = view.findViewById(R.id.edtContato);
        edtEndereco = view.findViewById(R.id.edtEndereco);
        edtHorarios = view.findViewById(R.id.edtHorarios);
        btEnviar = view.findViewById(R.id.btEnviar);
        spinnerEstados = view.findViewById(R.id.spinnerEstados);

        // The spinner's text is stored in sugestao.estado as it is, so these 27 names are the only
        // values a suggestion can carry.
        estados.add("Acre");
        estados.add("Alagoas");
        estados.add("Amapá");
        estados.add("Amazonas");
        estados.add("Bahia");
        estados.add("Ceará");
        estados.add("Distrito Federal");
        estados.add("Espírito Santo");
        estados.add("Goiás");
        estados.add("Maranhão");
        estados.add("Mato Grosso");
        estados.add("Mato Grosso do Sul");
        estados.add("Minas Gerais");
        estados.add("Pará");
        estados.add("Paraíba");
        estados.add("Paraná");
        estados.add("Pernambuco");
        estados.add("Piauí");
        estados.add("Rio de Janeiro");
        estados.add("Rio Grande do Norte");
        estados.add("Rio Grande do Sul");
        estados.add("Rondônia");
        estados.add("Roraima");
        estados.add("Santa Catarina");
        estados.add("São Paulo");
        estados.add("Sergipe");
        estados.add("Tocantins");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, estados);
        // The same dropdown layout is used for the closed spinner and its open list.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerEstados.setAdapter(adapter);

        // Clicks on the send button reach onClick, which checks that the view is btEnviar.
        btEnviar.setOnClickListener(this);

        dlgSugerir.setCancelable(true);
        dlgSugerir.setContentView(view);
        dlgSugerir.show();
    }

    /**
     * Only city and address are required, checked in that order, and only the first empty one is
     * reported. Contact and schedule may be empty. isEmpty does not trim, so a field holding only
     * spaces passes.
     */
    private boolean validaCampos() throws Exception{
        String sCidade = edtCidade.getText().toString();
        String sEndereco = edtEndereco.getText().toString();

        if(sCidade.isEmpty()){
            Toast.makeText(this, "Favor preencher a cidade!", Toast.LENGTH_SHORT).show();
            return false;
        } else if(sEndereco.isEmpty()){
            Toast.makeText(this, "Favor preencher o endereço!", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onReceiveData(Class classe, int iId, boolean bResultado, Object... oObjetos) throws Exception {
        if(classe == AdapterEstados.class){
            // The adapter sends the tapped state name as the first extra object; it becomes the
            // EXTRA_ESTADO_SELECIONADO that FrmListaCongregacoes reads.
            final String sEstado = oObjetos[0].toString();

            // The congregation list opens 200 ms after the tap, through a Handler on the current
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(FrmListaEstados.this, FrmListaCongregacoes.class);
                    intent.putExtra(Const.EXTRA_ESTADO_SELECIONADO, sEstado);

                    startActivity(intent);
                }
            }, 200);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mnu_estados, menu);

        MenuItem menuItem = menu.findItem(R.id.item_sugerir);
        final Drawable drawable = menuItem.getIcon();


        drawable.mutate().setColorFilter(getResources().getColor(R.color.corSecundaria), PorterDuff.Mode.SRC_IN);
        menuItem.setIcon(drawable);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        } else if(item.getItemId() == R.id.item_sugerir){
            criaDialogoSugerir();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        try{
            // When validation fails, nothing is sent and the sheet stays open so the user can
            // correct the fields.
            if(v == btEnviar && validaCampos()) {
                Sugestao sugestao = new Sugestao();

                sugestao.estado = spinnerEstados.getSelectedItem().toString();
                sugestao.cidade = edtCidade.getText().toString();
                sugestao.endereco = edtEndereco.getText().toString();
                sugestao.contato = edtContato.getText().toString();
                sugestao.horario = edtHorarios.getText().toString();

                //salva a sugestão na database
                String id = databaseReference.push().getKey();
                // push creates a new unique key, so each send adds a separate entry instead of
                // overwriting one. The write finishes asynchronously, and the toasts report its
                // result after the sheet has closed.
                databaseReference.child(id).setValue(sugestao)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                Toast.makeText(FrmListaEstados.this, "Sugestão enviada com sucesso.", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                Toast.makeText(FrmListaEstados.this, "Falha ao enviar. Tente novamente mais tarde.", Toast.LENGTH_SHORT).show();
                            }
                        });

                // The sheet closes as soon as the write starts, without waiting for success or
                // failure.
                dlgSugerir.dismiss();
            }
        } catch (Exception e){
            // Exceptions from validation or from building the suggestion are shown to the user
            // instead of being thrown from the click handler.
            Apoio.mostraErro(this, e);
        }
    }
}
