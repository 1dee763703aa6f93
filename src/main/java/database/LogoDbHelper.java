/*
 * Keeps saved logo designs in SQLite and rebuilds them for the editor and the "My designs" grid.
 * insertTemplate runs first; its returned id must be set as TEMPLATE_ID on each TextInfo and
 * ElementInfo before insertTextInfo or insertComponentInfo, because that id is the only link from
 * a layer row to its design. Each layer is written twice: a few columns used for filtering and
 * sorting, plus the whole object as JSON. On read, the JSON is parsed back and the columns' id,
 * design id and order replace the parsed values. Every call opens the shared database through
 * SQLiteOpenHelper's getReadableDatabase or getWritableDatabase.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import go.app.ailogomaker.model.ElementInfo;
import go.app.ailogomaker.model.TemplateInfo;
import go.app.ailogomaker.model.TextInfo;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The saved designs. TEMPLATES holds one row per design; TEXT_INFO and COMPONENT_INFO hold its
 * text and sticker layers, keyed by TEMPLATE_ID, in their z-order. A layer's whole state (style,
 * position, link) is kept as JSON, so every field of TextInfo and ElementInfo comes back when the
 * design is reopened; bitmaps, drawables and matrices are not stored (a sticker is reloaded from
 * its STKR_PATH file).
 * <p>
 * Column 1 of TEMPLATES is THUMB_URI: PreviewActivity reads it by index.
 */
public class LogoDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "ai_logo_maker.db";
    /**
     * onUpgrade drops all three tables, so raising this number deletes every saved design on the
     * device.
     */
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_TEMPLATES = "TEMPLATES";
    public static final String TABLE_TEXT_INFO = "TEXT_INFO";
    public static final String TABLE_COMPONENT_INFO = "COMPONENT_INFO";

    public static final String TEMPLATE_ID = "TEMPLATE_ID";
    public static final String THUMB_URI = "THUMB_URI";
    public static final String FRAME_NAME = "FRAME_NAME";
    public static final String RATIO = "RATIO";
    public static final String PROFILE_TYPE = "PROFILE_TYPE";
    public static final String SEEK_VALUE = "SEEK_VALUE";
    public static final String TYPE = "TYPE";
    public static final String TEMP_PATH = "TEMP_PATH";
    public static final String TEMPCOLOR = "TEMPCOLOR";
    public static final String OVERLAY_NAME = "OVERLAY_NAME";
    public static final String OVERLAY_OPACITY = "OVERLAY_OPACITY";
    public static final String OVERLAY_BLUR = "OVERLAY_BLUR";

    public static final String TEXT_ID = "TEXT_ID";
    public static final String COMP_ID = "COMP_ID";
    /**
     * A layer's index among the canvas children (its ORDER); ORDER itself is an SQL keyword.
     */
    public static final String LAYER_ORDER = "LAYER_ORDER";
    /**
     * Holds the Gson JSON of the whole layer object; the other layer columns are kept separately
     * so queries can filter and sort without parsing it.
     */
    public static final String INFO = "INFO";

    /**
     * Layer JSON: Android objects that hold native state or pixels are left out; a Uri is kept as
     * its text.
     */
    private static final Gson GSON = new GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .registerTypeHierarchyAdapter(Uri.class, new UriAdapter().nullSafe())
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    // The check uses the field's declared type, so it skips only fields declared
                    // as Bitmap, Drawable or Matrix, or as a subtype of one.
                    Class<?> type = field.getDeclaredClass();
                    // isAssignableFrom also matches subclasses, so a field declared as
                    // BitmapDrawable is skipped as well.
                    return Bitmap.class.isAssignableFrom(type) || Drawable.class.isAssignableFrom(type)
                            || Matrix.class.isAssignableFrom(type);
                }

                @Override
                public boolean shouldSkipClass(Class<?> type) {
                    // No whole class is excluded; only the fields matched above are left out of
                    // the JSON.
                    return false;
                }
            })
            .create();

    public LogoDbHelper(Context context) {
        // The database file is opened only on the first getReadableDatabase or getWritableDatabase
        // call, and onCreate runs then if the file is new.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT makes TEMPLATE_ID strictly increasing and never reused, which lets
        // getTemplates treat the highest id as the newest design.
        db.execSQL("CREATE TABLE " + TABLE_TEMPLATES + " ("
                + TEMPLATE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + THUMB_URI + " TEXT, "
                + FRAME_NAME + " TEXT, "
                + RATIO + " TEXT, "
                + PROFILE_TYPE + " TEXT, "
                + SEEK_VALUE + " TEXT, "
                + TYPE + " TEXT, "
                + TEMP_PATH + " TEXT, "
                + TEMPCOLOR + " TEXT, "
                + OVERLAY_NAME + " TEXT, "
                + OVERLAY_OPACITY + " INTEGER, "
                + OVERLAY_BLUR + " INTEGER)");
        // TEMPLATE_ID here is a plain INTEGER with no foreign-key constraint, so a layer row is
        // accepted whatever id it carries.
        db.execSQL("CREATE TABLE " + TABLE_TEXT_INFO + " ("
                + TEXT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TEMPLATE_ID + " INTEGER, "
                + LAYER_ORDER + " INTEGER, "
                + TYPE + " TEXT, "
                + INFO + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_COMPONENT_INFO + " ("
                + COMP_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TEMPLATE_ID + " INTEGER, "
                + LAYER_ORDER + " INTEGER, "
                + TYPE + " TEXT, "
                + INFO + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No constraints link the tables, so the drop order does not matter; all rows are lost
        // before onCreate rebuilds empty tables.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEMPLATES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEXT_INFO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COMPONENT_INFO);
        onCreate(db);
    }

    /**
     * Adds a design and returns its new TEMPLATE_ID (-1 on failure).
     */
    public long insertTemplate(TemplateInfo template) {
        ContentValues values = new ContentValues();
        values.put(THUMB_URI, template.getTHUMB_URI());
        values.put(FRAME_NAME, template.getFRAME_NAME());
        values.put(RATIO, template.getRATIO());
        values.put(PROFILE_TYPE, template.getPROFILE_TYPE());
        values.put(SEEK_VALUE, template.getSEEK_VALUE());
        values.put(TYPE, template.getTYPE());
        values.put(TEMP_PATH, template.getTEMP_PATH());
        values.put(TEMPCOLOR, template.getTEMPCOLOR());
        values.put(OVERLAY_NAME, template.getOVERLAY_NAME());
        values.put(OVERLAY_OPACITY, template.getOVERLAY_OPACITY());
        values.put(OVERLAY_BLUR, template.getOVERLAY_BLUR());
        // SQLiteDatabase.insert reports a failure as -1 instead of throwing, so check the result
        // before using it as the layers' TEMPLATE_ID.
        return getWritableDatabase().insert(TABLE_TEMPLATES, null, values);
    }

    /**
     * Adds a text layer of the design its TEMPLATE_ID names; returns the row id.
     */
    public long insertTextInfo(TextInfo textInfo) {
        ContentValues values = new ContentValues();
        values.put(TEMPLATE_ID, textInfo.getTEMPLATE_ID());
        values.put(LAYER_ORDER, textInfo.getORDER());
        values.put(TYPE, textInfo.getTYPE());
        // The JSON also carries whatever id and order fields the object holds at insert time; the
        // new row id exists only after this insert, and the read methods replace these values with
        // the columns, so the stored copies are never what gets used.
        values.put(INFO, GSON.toJson(textInfo));
        return getWritableDatabase().insert(TABLE_TEXT_INFO, null, values);
    }

    /**
     * Adds a sticker layer of the design its TEMPLATE_ID names; returns the row id.
     */
    public long insertComponentInfo(ElementInfo elementInfo) {
        ContentValues values = new ContentValues();
        values.put(TEMPLATE_ID, elementInfo.getTEMPLATE_ID());
        values.put(LAYER_ORDER, elementInfo.getORDER());
        values.put(TYPE, elementInfo.getTYPE());
        values.put(INFO, GSON.toJson(elementInfo));
        return getWritableDatabase().insert(TABLE_COMPONENT_INFO, null, values);
    }

    /**
     * Every saved design, newest first. getAllLogos returns the same list in the same order, so a
     * position in the "My designs" grid is a position here too.
     */
    public ArrayList<TemplateInfo> getTemplates() {
        ArrayList<TemplateInfo> templates = new ArrayList<>();
        // Example: designs saved with ids 1, 2 and 3 come back as 3, 2, 1, so grid position 0 is
        // design 3.
        Cursor cursor = getReadableDatabase().query(TABLE_TEMPLATES, null, null, null, null, null,
                TEMPLATE_ID + " DESC");
        try {
            while (cursor.moveToNext()) {
                TemplateInfo template = new TemplateInfo();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing,
                // instead of returning -1 and failing later inside the getter.
                template.setTEMPLATE_ID(cursor.getInt(cursor.getColumnIndexOrThrow(TEMPLATE_ID)));
                template.setTHUMB_URI(cursor.getString(cursor.getColumnIndexOrThrow(THUMB_URI)));
                template.setFRAME_NAME(cursor.getString(cursor.getColumnIndexOrThrow(FRAME_NAME)));
                template.setRATIO(cursor.getString(cursor.getColumnIndexOrThrow(RATIO)));
                template.setPROFILE_TYPE(cursor.getString(cursor.getColumnIndexOrThrow(PROFILE_TYPE)));
                template.setSEEK_VALUE(cursor.getString(cursor.getColumnIndexOrThrow(SEEK_VALUE)));
                template.setTYPE(cursor.getString(cursor.getColumnIndexOrThrow(TYPE)));
                template.setTEMP_PATH(cursor.getString(cursor.getColumnIndexOrThrow(TEMP_PATH)));
                template.setTEMPCOLOR(cursor.getString(cursor.getColumnIndexOrThrow(TEMPCOLOR)));
                template.setOVERLAY_NAME(cursor.getString(cursor.getColumnIndexOrThrow(OVERLAY_NAME)));
                template.setOVERLAY_OPACITY(cursor.getInt(cursor.getColumnIndexOrThrow(OVERLAY_OPACITY)));
                template.setOVERLAY_BLUR(cursor.getInt(cursor.getColumnIndexOrThrow(OVERLAY_BLUR)));
                templates.add(template);
            }
        } finally {
            // The finally block closes the cursor even when a getter throws partway through the
            // loop.
            cursor.close();
        }
        return templates;
    }

    /**
     * The "My designs" list: the same rows and order as getTemplates.
     */
    public ArrayList<TemplateInfo> getAllLogos() {
        return getTemplates();
    }

    /**
     * The text layers of one design, bottom first.
     */
    public ArrayList<TextInfo> getTextInfoList(int templateId) {
        ArrayList<TextInfo> list = new ArrayList<>();
        // The id is passed as a bound ? argument. Rows are sorted by LAYER_ORDER ascending, with
        // ties broken by TEXT_ID, which is insertion order. Example: orders 2, 0, 2 stored as ids
        // 5, 6, 7 come back as 6, 5, 7.
        Cursor cursor = getReadableDatabase().query(TABLE_TEXT_INFO, null, TEMPLATE_ID + " = ?",
                new String[]{String.valueOf(templateId)}, null, null, LAYER_ORDER + ", " + TEXT_ID);
        try {
            while (cursor.moveToNext()) {
                // Excluded fields (bitmaps, drawables, matrices) are not in the JSON, so they stay
                // as the object's construction leaves them; the caller must rebuild them.
                TextInfo textInfo = GSON.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(INFO)), TextInfo.class);
                textInfo.setTEXT_ID(cursor.getInt(cursor.getColumnIndexOrThrow(TEXT_ID)));
                textInfo.setTEMPLATE_ID(templateId);
                // The column values override any id, design id or order parsed from the JSON, so
                // the row itself is the source of these three values.
                textInfo.setORDER(cursor.getInt(cursor.getColumnIndexOrThrow(LAYER_ORDER)));
                list.add(textInfo);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The sticker layers of one design, bottom first.
     */
    public ArrayList<ElementInfo> getElementInfoList(int templateId) {
        ArrayList<ElementInfo> list = new ArrayList<>();
        // Same ordering as the text layers: LAYER_ORDER first, then COMP_ID, so stickers with
        // equal order come back in the order they were inserted.
        Cursor cursor = getReadableDatabase().query(TABLE_COMPONENT_INFO, null, TEMPLATE_ID + " = ?",
                new String[]{String.valueOf(templateId)}, null, null, LAYER_ORDER + ", " + COMP_ID);
        try {
            while (cursor.moveToNext()) {
                // As with text layers, excluded fields come back unset and the column values below
                // replace the JSON's ids and order.
                ElementInfo elementInfo = GSON.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(INFO)), ElementInfo.class);
                elementInfo.setCOMP_ID(cursor.getInt(cursor.getColumnIndexOrThrow(COMP_ID)));
                elementInfo.setTEMPLATE_ID(templateId);
                elementInfo.setORDER(cursor.getInt(cursor.getColumnIndexOrThrow(LAYER_ORDER)));
                list.add(elementInfo);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * A Uri as its text.
     */
    private static final class UriAdapter extends TypeAdapter<Uri> {
        @Override
        public void write(JsonWriter out, Uri value) throws IOException {
            // value is never null here because nullSafe() wraps this adapter and writes a JSON
            // null itself; without that wrapper, a null Uri field would throw at toString.
            out.value(value.toString());
        }

        @Override
        public Uri read(JsonReader in) throws IOException {
            // Reads the text that write produced; a JSON null never reaches this method because
            // the nullSafe wrapper returns null for it first.
            return Uri.parse(in.nextString());
        }
    }
}
