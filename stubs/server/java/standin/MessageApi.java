package standin;

class MessageApi {
    static void register(StandInServer s) {
    }
}
