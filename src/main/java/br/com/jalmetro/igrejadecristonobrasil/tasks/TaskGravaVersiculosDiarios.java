/*
 * Overwrites the stored daily verses with a supplied list on a background thread and reports the
 * result to a listener. doInBackground fetches the DAO, deletes the existing rows and then inserts
 * versiculosDiarios. Any exception makes the result false and keeps its message in sMensagemErro.
 * On the main thread, onPostExecute calls comunicaGeral with this class, code 0 and the result. It
 * passes true on success or the saved message on failure.
 */
package br.com.jalmetro.igrejadecristonobrasil.tasks;

import android.content.Context;
import android.os.AsyncTask;

import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosDiarios;
import br.com.jalmetro.igrejadecristonobrasil.base.InterfaceComunicacao;
import br.com.jalmetro.igrejadecristonobrasil.database.AppDatabase;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.VersiculoDiarioDao;

import java.util.List;

// AsyncTask
public class TaskGravaVersiculosDiarios extends AsyncTask<Void, Boolean, Boolean> {
    private Context                 context                = null;
    private InterfaceComunicacao    interfaceComunicacao   = null;
    private AppDatabase             appDatabase;

    /**
     * Filled in doInBackground and read by onPostExecute, which AsyncTask calls afterwards. It
     * remains empty on success and becomes null if the exception had no message.
     */
    private String                  sMensagemErro          = "";
    private boolean                 bResultado             = false;
    private List<VersiculosDiarios>     versiculosDiarios      = null;

    public TaskGravaVersiculosDiarios(Context context, InterfaceComunicacao interfaceComunicacao, AppDatabase appDatabase, List<VersiculosDiarios> versiculosDiarios) {
        this.context              = context;
        this.interfaceComunicacao = interfaceComunicacao;
        this.appDatabase          = appDatabase;
        this.versiculosDiarios      = versiculosDiarios;
    } //TaskGravaVersiculosDiarios();


    /////////////////////////////////////
    // Before
    /////////////////////////////////////
    @Override
    protected void onPreExecute(){
        super.onPreExecute();
       }//onPreExecute();

    /////////////////////////////////////
    // Execution
    /////////////////////////////////////
    @Override
    protected Boolean doInBackground(Void... params) {
        try{
            VersiculoDiarioDao dao = appDatabase.versiculoDiarioDao();
            // The delete comes before the insert, so after success the table holds only the
            // supplied daily verses.
            dao.deleteVersiculosDiario();
            dao.adicionarVersiculoDiario(versiculosDiarios);
            bResultado = true;
        } catch (Exception e){
            bResultado = false;
            sMensagemErro = e.getMessage();
        }//try
        return bResultado;
    }//doInBackground();

    @Override
    protected void onPostExecute(Boolean bResultado){
        super.onPostExecute(bResultado);
        try{
            // Branches on the parameter, which hides the field of the same name. Any exception
            // raised by the listener call, such as from a null interfaceComunicacao, is discarded
            // by the empty catch.
            if( bResultado )
                interfaceComunicacao.comunicaGeral(getClass(), 0, bResultado, true);
            else
                interfaceComunicacao.comunicaGeral(getClass(), 0, bResultado, sMensagemErro);
        } catch (Exception e){}
    }//onPostExecute();
}
