package go.app.ailogomaker.interfaceClass;

/**
 * Generic font-click callback. The four type parameters let each caller choose its own payload,
 * view holder, typeface and target types.
 */
public interface OnFontsClickListener<T, P, A, V> {

    void onFontClick(T information, P vhFontListView, A onTtypface, V onSelectedArea);

}
