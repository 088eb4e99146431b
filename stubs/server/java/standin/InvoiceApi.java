package standin;

class InvoiceApi {
    static void register(StandInServer s) {
    }
}
