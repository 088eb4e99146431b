package standin;

class SealApi {
    static void register(StandInServer s) {
    }
}
