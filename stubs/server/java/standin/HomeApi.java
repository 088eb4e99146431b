package standin;

class HomeApi {
    static void register(StandInServer s) {
    }
}
