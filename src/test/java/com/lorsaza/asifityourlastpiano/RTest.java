/*
 * Checks that each int constant in R's nested classes appears with its type and name in the
 * resource table that aapt dumps from the packaged archive.
 */
package com.lorsaza.asifityourlastpiano;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsPackedResource() throws Exception {
		Process p = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
		// Dots become underscores so the package in the dump matches the entries built below.
		String table = new String(p.getInputStream().readAllBytes()).replace('.', '_');
		for (Class<?> type : R.class.getClasses()) {
			// styleable holds int arrays, which getInt cannot read.
			if (type == R.styleable.class) continue;
			for (Field f : type.getFields()) {
				// For example, 0x7f030000 in layout/main gives "0x7f030000
				// com_lorsaza_asifityourlastpiano:layout/main:".
				String entry = String.format("0x%08x com_lorsaza_asifityourlastpiano:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName());
				assertTrue(entry, table.contains(entry));
			}
		}
	}
}
