package h.i.b.b.a;

// Stand-in for the AdMob ad service (not served here): the error a failed ad load reports.
public class m_2 {

    public final int code;
    public final String message;

    public m_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadError{code=" + code + ", message=" + message + "}";
    }
}
