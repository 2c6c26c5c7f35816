package br.com.jalmetro.igrejadecristonobrasil.Models;

/**
 * A congregation suggested by the user, written to the Realtime Database.
 */
public class Sugestao {

    public String estado;
    public String cidade;
    public String endereco;
    public String contato;
    public String horario;
}
