package br.com.jalmetro.igrejadecristonobrasil.Models;

import java.util.List;

/**
 * The content of devocionais.json.
 */
public class Devocionais {

    public List<Devocional> devocionais;
}
