package go.app.ailogomaker.interfaceClass;

/**
 * Generic font-click callback. The four type parameters let each caller choose its own payload,
 * position, font name and target types.
 */
public interface OnFontsClickListener<T, P, A, V> {

    void onFontClick(T information, P position, A fontName, V onSelectedArea);

}
