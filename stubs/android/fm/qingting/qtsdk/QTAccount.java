// Stand-in for the content provider's account sign-in, which is not to be had here: plain, no
// password and no server; the token and user id are made from the nickname.
package fm.qingting.qtsdk;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class QTAccount {
    public final String accessToken;
    public final String userId;
    public final String nickName;

    private QTAccount(String accessToken, String userId, String nickName) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.nickName = nickName;
    }

    public static QTAccount login(String nickName) {
        String userId = String.valueOf(nickName.hashCode() & Integer.MAX_VALUE);
        String token = UUID.nameUUIDFromBytes(("token:" + nickName).getBytes(StandardCharsets.UTF_8)).toString();
        return new QTAccount(token, userId, nickName);
    }
}
