package standin;

class UserApi {
    static void register(StandInServer s) {
    }
}
