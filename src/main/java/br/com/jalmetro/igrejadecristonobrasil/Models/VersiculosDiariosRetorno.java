package br.com.jalmetro.igrejadecristonobrasil.Models;

import java.util.List;

/**
 * The content of versiculos.json.
 */
public class VersiculosDiariosRetorno {

    public List<String> versiculos;
}
