// Stand-in for the obfuscated name the app uses for AppCompatActivity; it is the real class.
package androidx.appcompat.app;

public class r extends AppCompatActivity {
}
