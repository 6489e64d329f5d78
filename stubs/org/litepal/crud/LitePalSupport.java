/*
 * Stand-in for LitePal's LitePalSupport (LitePal is not served by Maven Central): the base of the
 * app's database models. save() stores the model's fields as one row of the table named after its
 * class, made from the fields and their @Column options on first use, with "id" as the key.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {

    /**
     * This always inserts a new row and throws on a reflection or SQL failure, whereas LitePal's
     * save() updates a model that already has an id and returns false instead of throwing.
     */
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = getClass().getSimpleName().toLowerCase();
        StringBuilder schema = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : columns()) {
                if (field.getName().equals("id")) {
                    idField = field;
                    continue;
                }
                Class<?> type = field.getType();
                boolean number = type == int.class || type == long.class || type == short.class || type == boolean.class;
                schema.append(", ").append(field.getName()).append(number ? " INTEGER" : type == double.class || type == float.class ? " REAL" : " TEXT");
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.unique()) {
                    schema.append(" UNIQUE");
                }
                if (column != null && !column.defaultValue().isEmpty()) {
                    schema.append(" DEFAULT ").append(DatabaseUtils.sqlEscapeString(column.defaultValue()));
                }
                Object value = field.get(this);
                if (value != null) {
                    values.put(field.getName(), value instanceof Boolean ? ((Boolean) value ? "1" : "0") : value.toString());
                }
            }
            db.execSQL(schema.append(")").toString());
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            if (idField != null && idField.getType() == long.class) {
                idField.setLong(this, id);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Field> columns() {
        List<Field> fields = new ArrayList<>();
        for (Field field : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
