package app.config;

import qa.a_2;
import qa.b_2;
import qa.d_2;
import qa.f_2;
import qa.h_2;
import qa.i_2;
import qa.k_2;

import wa.c_2;

public class ConfigStore implements c_2 {
    public static final String MODE_S = "S";
    public static final String MODE_D = "D";

    private final d_2 store;

    public ConfigStore() {
        this.store = new d_2();
    }

    public ConfigStore(d_2 store) {
        this.store = store;
    }

    @Override
    public d_2 q() {
        return store;
    }

    // A missing entry is replaced by a stored three-element default array.
    public pdf.color.PDColor getPath() {
        a_2 arr = (a_2) store.h0(i_2.x);
        if (arr == null) {
            arr = new a_2();
            arr.b(h_2.e);
            arr.b(h_2.e);
            arr.b(h_2.e);
            // The default is written back, so later reads find the stored entry instead of
            // rebuilding it.
            store.r0(arr, i_2.x);
        }
        float[] comps = arr.f0();
        return new pdf.color.PDColor(comps, pdf.color.DeviceRGB.INSTANCE);
    }

    public String getLabel() {
        String label = store.n0(i_2.G1);
        // An absent label reads as MODE_S.
        return label == null ? MODE_S : label;
    }

    public float getScale() {
        b_2 oScale = store.h0(i_2.X1);
        // Any value that is not a k_2, including no value, gives scale 1.
        return oScale instanceof k_2 ? ((k_2) oScale).s() : 1f;
    }

    public za.a_2 getSegments() {
        a_2 list = (a_2) store.h0(i_2.M);
        if (list == null) {
            // As in getPath, a one-element default is stored when the entry is missing.
            list = new a_2();
            list.b(h_2.f);
            store.r0(list, i_2.M);
        }
        // The stored list goes to za.a_2 wrapped inside a new one-element a_2.
        a_2 j = new a_2();
        j.b(list);
        return new za.a_2(j);
    }

    public void setPath(pdf.color.PDColor color) {
        a_2 list = null;
        if (color != null) {
            list = new a_2();
            list.b.clear();
            for (float c : color.components) {
                list.b(new f_2(c));
            }
        }
        // A null color passes null to r0 for key i_2.x.
        store.r0(list, i_2.x);
    }

    public void setLabel(String label) {
        store.t0(i_2.G1, label);
    }

    public void setScale(float scale) {
        store.r0(new f_2(scale), i_2.X1);
    }

    public void setSegments(a_2 segments) {
        a_2 list = segments == null ? null : segments;
        store.r0(list, i_2.M);
    }
}
