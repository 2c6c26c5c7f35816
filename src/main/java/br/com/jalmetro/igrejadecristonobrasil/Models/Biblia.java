package br.com.jalmetro.igrejadecristonobrasil.Models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A Bible book. chapters holds the verse texts of the bundled Bible data, one list per chapter;
 * only the book itself is stored.
 */
@Entity(tableName = "Biblia")
public class Biblia {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "QtdCapitulos")
    public int iQuantidadeCapitulos;

    @ColumnInfo(name = "Abreviacao")
    public String abbrev;

    @ColumnInfo(name = "NomeLivro")
    public String name;

    @Ignore
    public boolean bAberto;

    @Ignore
    public List<List<String>> chapters;
}
