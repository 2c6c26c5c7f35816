/*
 * Single callback for passing a typed result, its origin code and a success flag.
 */
package br.com.jalmetro.igrejadecristonobrasil.base;

public interface InterfaceComunicacao {

    void comunicaGeral(Class tipoConteudo, int origem, boolean sucesso, Object... mensagens);
}
