package br.com.jalmetro.igrejadecristonobrasil.Models;

/**
 * A main menu entry: item is the id FrmPrincipal switches on, imagem the drawable shown.
 */
public class Menu {

    public int item;
    public int imagem;

    public Menu(int item, int imagem) {
        this.item = item;
        this.imagem = imagem;
    }
}
