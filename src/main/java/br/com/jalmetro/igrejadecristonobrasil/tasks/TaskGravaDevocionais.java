/*
 * Swaps the stored devotionals for a supplied list on a background thread and tells a listener how
 * it went. doInBackground takes the DAO, deletes the old rows and then inserts the list. A thrown
 * exception becomes false, and its message is saved in sMensagemErro. onPostExecute then calls
 * comunicaGeral on the main thread with this class, code 0 and the result. It passes true on
 * success or the saved message on failure.
 */
package br.com.jalmetro.igrejadecristonobrasil.tasks;

import android.content.Context;
import android.os.AsyncTask;

import br.com.jalmetro.igrejadecristonobrasil.Models.Devocional;
import br.com.jalmetro.igrejadecristonobrasil.base.InterfaceComunicacao;
import br.com.jalmetro.igrejadecristonobrasil.database.AppDatabase;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.DevocionaisDao;

import java.util.List;

// AsyncTask
public class TaskGravaDevocionais extends AsyncTask<Void, Boolean, Boolean> {
    private Context                 context                = null;
    private InterfaceComunicacao    interfaceComunicacao   = null;
    private AppDatabase             appDatabase;

    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask runs in sequence. It stays
     * empty when the write succeeds and is null if the exception had no message.
     */
    private String                  sMensagemErro          = "";
    private boolean                 bResultado             = false;
    private List<Devocional>     arrDevocionais      = null;

    public TaskGravaDevocionais(Context context, InterfaceComunicacao interfaceComunicacao, AppDatabase appDatabase, List<Devocional> arrDevocionais) {
        this.context              = context;
        this.interfaceComunicacao = interfaceComunicacao;
        this.appDatabase          = appDatabase;
        this.arrDevocionais      = arrDevocionais;
    } //TaskGravaDevocionais();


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
            DevocionaisDao devocionaisDao = appDatabase.devocionaisDao();
            // Old rows are deleted first, so after success only the given devotionals remain.
            devocionaisDao.deleteDevocionais();
            devocionaisDao.adicionarDevocionais(arrDevocionais);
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
            // The parameter, not the field, decides the branch. The empty catch swallows anything
            // the listener throws, including a failure from a null interfaceComunicacao.
            if( bResultado )
                interfaceComunicacao.comunicaGeral(getClass(), 0, bResultado, true);
            else
                interfaceComunicacao.comunicaGeral(getClass(), 0, bResultado, sMensagemErro);
        } catch (Exception e){}
    }//onPostExecute();
}
