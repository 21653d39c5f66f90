/*
 * Checks that generated build output agrees with the code: every static int in each nested R class
 * must appear as a line in target/ids.txt, and the manifest must carry the BuildConfig id and
 * version values.
 */
package ru.cyrero.coloring;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class PackageTest {
  @Test
  public void everyIdInRIsTheLinkedId() throws Exception {
    // Dots become underscores here and in each expected line, so dots and underscores compare as
    // equal.
    String ids = Files.readString(Path.of("target/ids.txt")).replace('.', '_');
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // getInt(null) reads the static field's value, printed as lowercase hex; the trailing
        // newline stops one id from matching as the prefix of a longer one.
        assertTrue(ids.contains(String.format("%s:%s/%s = 0x%x\n", BuildConfig.APPLICATION_ID,
            type.getSimpleName(), field.getName(), field.getInt(null)).replace('.', '_')));
      }
    }
  }

  @Test
  public void manifestCarriesBuildConfig() throws Exception {
    assertTrue(Files.readString(Path.of("src/main/AndroidManifest.xml")).contains(String.format(
        "package=\"%s\" android:versionCode=\"%d\" android:versionName=\"%s\"",
        BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
  }
}
