/*
 * Resolves a field path, already split into names, starting from a root table. Each name is looked
 * up as a column of the current table. Every name except the last must pass
 * verifyInternalColumnType, and the walk then moves to that column's link target. The column keys
 * are collected in path order and passed to setCompilationResults, together with the last table
 * name, field name and type.
 */
package io.realm.internal.fields;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.List;
import java.util.Locale;
import java.util.Set;

class DynamicFieldDescriptor extends FieldDescriptor {

	/**
	 * Root table where every path walk begins.
	 */
	private final Table f;

	DynamicFieldDescriptor(Table table1, String fieldDescription, Set<RealmFieldType> linkedFields, Set<RealmFieldType> supportedLinkTypes) {

		super(fieldDescription, linkedFields, supportedLinkTypes);
		f = table1;
	}

	@Override
	protected void compileFieldDescription(List<String> list) {
		int size = list.size();
		long[] fieldIndexes = new long[size];

		String tableName = null;
		String tableName1 = null;
		Table table1 = f;
		RealmFieldType fieldType = null;

		int i = 0;
		do {

			if (i >= size) {
				// Reached once all names are resolved. An empty list arrives here at once, with
				// null names, a null type and zero-length arrays. The second array is always all
				// zeros.
				setCompilationResults(tableName, tableName1, fieldType, fieldIndexes, new long[size]);
				return;
			}

			tableName1 = list.get(i);
			// An empty name means the description had an empty segment between or before periods.
			if (tableName1 == null || tableName1.length() <= 0) {
				throw new IllegalArgumentException("Invalid query: Field descriptor contains an empty field.  A field description may not begin with or contain adjacent periods ('.').");
			}

            // name of the table currently being walked
			tableName = table1.getClassName();

			long fieldIndex = table1.getColumnKey(tableName1);
			// A negative key means the current table has no column with that name.
			if (fieldIndex < 0L) {
				throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' not found in table '%s'.", new Object[] {
					tableName1, tableName
				}));
			}

			fieldType = table1.getColumnType(fieldIndex);
			// For the path owner.name, owner is verified and the walk switches to its link target.
			// Then name is looked up there, and as the last name it is not verified.
			if (i < size - 1) {

				verifyInternalColumnType(tableName, tableName1, fieldType);
				table1 = table1.getLinkTarget(fieldIndex);
			}

			fieldIndexes[i] = fieldIndex;

			i++;
		} while (true);
	}
}
