package br.com.jalmetro.igrejadecristonobrasil.Models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Serializable because it travels to FrmDetalhesCongregacao as an Intent extra.
 */
@Entity(tableName = "Congregacao")
public class Congregacao implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "Estado")
    public String estado;

    @ColumnInfo(name = "Horarios")
    public String horarios;

    @ColumnInfo(name = "Latitude")
    public Double latitude;

    @ColumnInfo(name = "Longitude")
    public Double longitude;

    @ColumnInfo(name = "Local")
    public String local;

    @ColumnInfo(name = "NomeCongregacao")
    public String nomeCongregacao;

    @ColumnInfo(name = "Telefone")
    public String telefone;
}
