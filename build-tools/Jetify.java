import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/** Build-time helper: java -cp <jetifier-processor classpath> Jetify.java in.aar out.aar (rewrites android.support.* to androidx.*). */
public class Jetify {
    public static void main(String[] a) {
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        System.out.println(p.transform(Set.of(new FileMapping(new File(a[0]), new File(a[1]))), true));
    }
}
